package com.renrotix.wlapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renrotix.atentochile";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "atentochile";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.11";
}
