/*
 * Holds the class name used as the lazy map key for this view model's ViewModel binding.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer;

public final class EmergencyMinutesOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmergencyMinutesOfferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.minuteoffer.EmergencyMinutesOfferViewModel";
}
