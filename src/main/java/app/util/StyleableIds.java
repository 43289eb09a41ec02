/*
 * Holds fixed arrays of attribute ids, one array per widget kind, to be passed when styled
 * attributes are read. Each array is in ascending order, as obtainStyledAttributes expects, and
 * the position of an id in its array is the index used to read that attribute back from the
 * resulting TypedArray.
 */
package app.util;

// Attribute id arrays used when reading styled attributes.
public final class StyleableIds {
    public static final int[] buttonAttrs = {2130903391, 2130903392};
    public static final int[] chipAttrs = {2130903099, 2130903100, 2130903102, 2130903103};
    public static final int[] badgeAttrs = {2130903098};
    public static final int[] switchAttrs = {16843017, 16843264, 2130903278};
    /**
     * Any reordering or insertion shifts the read-back index of every id after it.
     */
    public static final int[] textInputAttrs = {16843191, 16843192, 16843193, 16843194, 2130903093, 2130903094, 2130903216, 2130903295, 2130903297, 2130903298, 2130903299, 2130903301, 2130903302, 2130903462, 2130903499, 2130903500};
    public static final int[] tabAttrs = {2130903101};
    public static final int[] sliderAttrs = {16843039, 2130903238, 2130903414};
    public static final int[] toolbarAttrs = {16842906, 16843088, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903116, 2130903117, 2130903118, 2130903217, 2130903218, 2130903219, 2130903220, 2130903243, 2130903244, 2130903283, 2130903284, 2130903285, 2130903289, 2130903290, 2130903291, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437};
    public static final int[] progressAttrs = {16842804, 2130903241, 2130903242};
}
