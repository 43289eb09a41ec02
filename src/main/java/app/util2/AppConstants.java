package app.util2;

/**
 * Class holding constants relevant for the app
 */

public class AppConstants {

  /**
   * Shared base address. It ends with a slash; keep that when changing it.
   * The system property doortodoor.baseUrl replaces it, e.g. to point runs and tests elsewhere.
   */
  public static final String BASE_URL =  System.getProperty("doortodoor.baseUrl", "http://acme.example/");
}
