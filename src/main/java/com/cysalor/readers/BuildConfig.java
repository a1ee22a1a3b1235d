package com.cysalor.readers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.cysalor.readers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.4.0";
  public static final String BaseUrl = "https://api.example/";
  public static final String ReaderApiVersion = "2";
}
