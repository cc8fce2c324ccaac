/*
 * The app's build configuration (the class the Android Gradle plugin writes for the app module). The field set is
 * the one the code reads (directly and through BuildConfigUtils' reflection) and the calendar module's BuildConfig
 * shows. Hosts are placeholders that reach nothing; the URL fields can be set at run time through the Java system
 * properties named beside them (the saved TPEnvironment in SharedPrefs still comes first for the legacy API).
 */
package com.drasatra.tpandroid;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.drasatra.tpandroid";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 70030021;

  public static final String VERSION_NAME = "7.3.2";

  public static final String LoginVersionName = "7.3.2 (70030021)";

  public static final String Environment = System.getProperty("drasatra.Environment", "Production");

  public static final String ApiUrl = System.getProperty("drasatra.ApiUrl", "https://api.drasatra.invalid/mobile/api/");

  public static final String UnifiedApiUrl = System.getProperty("drasatra.UnifiedApiUrl", "https://api.drasatra.invalid/unified/api");

  public static final String DrasaTraUrl = System.getProperty("drasatra.DrasaTraUrl", "https://www.drasatra.invalid/");

  public static final String WebAppUrl = System.getProperty("drasatra.WebAppUrl", "https://webapp.drasatra.invalid");

  public static final String GoogleClientId = "000000000000-placeholder.apps.invalid";

  public static final Boolean UnifiedCalendarApiEnabled = Boolean.valueOf("false");

  public static final String TrackingProjectToken = "TRACKING_PROJECT_TOKEN";

  public static final String TrackingAuthorization = "TRACKING_AUTHORIZATION";

  public static final String ZendeskChannelKey = "ZENDESK_CHANNEL_KEY";

  public static final String RevenueCatApiKey = "REVENUECAT_API_KEY";

  public static final Boolean OverrideTraceUser = Boolean.valueOf("false");

  public static final String RevenueCatPrefix = "tp";
}
