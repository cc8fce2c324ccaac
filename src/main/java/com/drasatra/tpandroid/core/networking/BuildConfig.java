/*
 * The networking module's build configuration (written by the Android Gradle plugin for a library module): the same
 * build type and flavor as the app, and the app's trace-user override.
 */
package com.drasatra.tpandroid.core.networking;

public final class BuildConfig {
  public static final boolean DEBUG = com.drasatra.tpandroid.BuildConfig.DEBUG;

  public static final String LIBRARY_PACKAGE_NAME = "com.drasatra.tpandroid.core.networking";

  public static final String BUILD_TYPE = com.drasatra.tpandroid.BuildConfig.BUILD_TYPE;

  public static final String FLAVOR = com.drasatra.tpandroid.BuildConfig.FLAVOR;

  public static final Boolean OverrideTraceUser = com.drasatra.tpandroid.BuildConfig.OverrideTraceUser;
}
