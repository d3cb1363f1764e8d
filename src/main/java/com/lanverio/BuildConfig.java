package com.lanverio;

public final class BuildConfig {
  // Fields from build type: release
  public static final String APPLICATION_ID = "com.fanverson.lanverio";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 20002;
  public static final String VERSION_NAME = "2.0.1";
}
