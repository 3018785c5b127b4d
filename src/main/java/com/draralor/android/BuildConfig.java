package com.draralor.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.draralor.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.2.5";
  public static final String BASE_URL = "https://api.backend.example/";
  public static final String chatJavaServerUrl = "https://203.0.113.10:8080/";
  public static final String chatPhpServerUrl = "https://api.backend.example/";
  public static final String wsUrl = "wss://203.0.113.10:2348/";
}
