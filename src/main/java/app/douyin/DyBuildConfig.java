/*
 * Fixed build settings for the Douyin library module: a release build with debugging off, no
 * flavor, and its version code and name.
 */
package app.douyin;

public final class DyBuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.example.android.lib_douyin";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 3800;
  public static final String versionName = "3.0.800";
  @Deprecated
  public static final String libraryPackageName = "com.example.android.lib_douyin";
}
