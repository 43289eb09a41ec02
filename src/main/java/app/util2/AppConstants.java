package app.util2;

/**
 * Class holding constants relevant for the app
 */

public class AppConstants {

  /**
   * Shared base address. It ends with a slash; keep that when changing it.
   */
  public static final String BASE_URL =  "http://acme.example/";
}
