/*
 * Compile-time build constants: debug off, a release build type, an empty flavor, a package name,
 * a version name, and -1 as the unset marker.
 */
package app.core;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.huawei.agconnect.core";

    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.huawei.agconnect.core";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int UNSET_VALUE = -1;
    public static final String VERSION_NAME = "1.6.5.300";
}
