/*
 * Keeps the view model's fully qualified name as the string map key, plus a field that keeps that
 * type referenced.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails;

public final class SentimentScanDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.messaging.ui.scandetails.SentimentScanDetailsViewModel";

  static SentimentScanDetailsViewModel keepFieldType;
}
