/*
 * Holds two fixed int arrays of resource ids, thirteen in themeIds and seven in layoutIds, exposed
 * as public static final fields for lookup by other code.
 */
package app.resources;

// Attribute resource id arrays.
public final class ResourceIds {
  public static final int[] themeIds = new int[] {
      2130903240,
      2130903308,
      2130903413,
      2130903438,
      2130903439,
      2130903440,
      2130903478,
      2130903491,
      2130903565,
      2130903566,
      2130903610,
      2130903611,
      2130903612
  };

  public static final int[] layoutIds = new int[] {
      2130903454,
      2130903455,
      2130903456,
      2130903457,
      2130903458,
      2130903459,
      2130903460
  };
}
