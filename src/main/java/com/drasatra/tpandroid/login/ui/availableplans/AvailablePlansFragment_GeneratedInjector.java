/*
 * Exposes one entry point that injects dependencies into an AvailablePlansFragment instance.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

public interface AvailablePlansFragment_GeneratedInjector {
  void injectAvailablePlansFragment(AvailablePlansFragment availablePlansFragment);
}
