/*
 * Declares the hook a component calls to fill in AvailablePlanCardsFragment fields.
 */
package com.drasatra.tpandroid.login.ui.availableplans;

public interface AvailablePlanCardsFragment_GeneratedInjector {
  void injectAvailablePlanCardsFragment(AvailablePlanCardsFragment availablePlanCardsFragment);
}
