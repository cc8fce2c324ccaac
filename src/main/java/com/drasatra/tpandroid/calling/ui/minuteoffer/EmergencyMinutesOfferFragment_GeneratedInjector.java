/*
 * Declares the method a Hilt component implements to inject the fragment's fields.
 */
package com.drasatra.tpandroid.calling.ui.minuteoffer;

public interface EmergencyMinutesOfferFragment_GeneratedInjector {
  void injectEmergencyMinutesOfferFragment(EmergencyMinutesOfferFragment emergencyMinutesOfferFragment);
}
