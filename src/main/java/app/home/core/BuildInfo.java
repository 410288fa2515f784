/*
 * Compile-time constants for a release build with no flavor; being static final primitives and
 * strings, they are copied into callers when those callers compile.
 */
package app.home.core;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.prilanor.android.homemodule";
  /**
   * Holds the same value as APPLICATION_ID.
   */
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "com.prilanor.android.homemodule";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3800;
  public static final String VERSION_NAME = "3.0.800";
}
