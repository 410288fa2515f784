/*
 * Build constants for the mine module: debug off, a release build type, an empty flavor, and a
 * fixed version code and name.
 */
package mine;

public final class MineBuildInfo {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.prilanor.android.mine";

  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.prilanor.android.mine";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 3800;

  public static final String VERSION_NAME = "3.0.800";
}
