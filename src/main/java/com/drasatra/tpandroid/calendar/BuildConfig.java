package com.drasatra.tpandroid.calendar;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.drasatra.tpandroid.calendar";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final String VERSION_NAME = "7.3.2";

  public static final String LoginVersionName = "7.3.2 (70030021)";

  public static final String DrasaTraUrl = "https://www.family-app.example/";

  public static final String ApiUrl = "https://api.family-app.example/mobile/api/";

  public static final String Environment = "Production";

  public static final String TrackingProjectToken = "TRACKING_PROJECT_TOKEN";

  public static final String TrackingAuthorization = "TRACKING_AUTHORIZATION";

  public static final String ZendeskChannelKey = "eyJzZXR0aW5nc191cmwiOiJodHRwczovL3RhbGtpbmdwYXJlbnRzLnplbmRlc2suY29tL21vYmlsZV9zZGtfYXBpL3NldHRpbmdzLzAxSlJBWFJCRzAxMFo1U0EyOVM3UTFOMjRDLmpzb24ifQ==";

  public static final String RevenueCatApiKey = "REVENUECAT_API_KEY";

  public static final Boolean OverrideTraceUser = Boolean.valueOf("false");

  public static final String RevenueCatPrefix = "tp";
}
