/*
 * Holds the class name used as the lazy map key for this view model's Boolean key entry.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer;

public final class EmergencyMinutesOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EmergencyMinutesOfferViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.calling.ui.minuteoffer.EmergencyMinutesOfferViewModel";
}
