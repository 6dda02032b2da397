package com.selnemex.muslimmarriagebiodata;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.selnemex.muslimmarriagebiodata";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 63;
    public static final String VERSION_NAME = "1.7.6";
}
