/*
 * Class name string that keys VideoCallingTermsOfServiceViewModel's ViewModel binding in Hilt's
 * lazily keyed view model map, resolved only when requested.
 */
package com.drasatra.tpandroid.calling.ui.termsofservice;

public final class VideoCallingTermsOfServiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VideoCallingTermsOfServiceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.termsofservice.VideoCallingTermsOfServiceViewModel";
}
