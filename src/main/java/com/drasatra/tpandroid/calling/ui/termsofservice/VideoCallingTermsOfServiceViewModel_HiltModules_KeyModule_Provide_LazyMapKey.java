/*
 * Class name string that keys VideoCallingTermsOfServiceViewModel's Boolean marker entry in Hilt's
 * lazily keyed view model key map, resolved only when requested.
 */
package com.drasatra.tpandroid.calling.ui.termsofservice;

public final class VideoCallingTermsOfServiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideoCallingTermsOfServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.termsofservice.VideoCallingTermsOfServiceViewModel";
}
