/*
 * The utilities module's build configuration (written by the Android Gradle plugin for a library module): the same
 * build type and flavor as the app.
 */
package com.drasatra.tpandroid.utilities;

public final class BuildConfig {
  public static final boolean DEBUG = com.drasatra.tpandroid.BuildConfig.DEBUG;

  public static final String LIBRARY_PACKAGE_NAME = "com.drasatra.tpandroid.utilities";

  public static final String BUILD_TYPE = com.drasatra.tpandroid.BuildConfig.BUILD_TYPE;

  public static final String FLAVOR = com.drasatra.tpandroid.BuildConfig.FLAVOR;
}
