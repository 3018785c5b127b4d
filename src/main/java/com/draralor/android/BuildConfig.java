package com.draralor.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.draralor.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.2.5";
  public static final String BASE_URL = "http://api.backend.example/";
  public static final String chatJavaServerUrl = "http://203.0.113.10:8080/";
  public static final String chatPhpServerUrl = "http://api.backend.example/";
  public static final String wsUrl = "ws://203.0.113.10:2348/";
}
