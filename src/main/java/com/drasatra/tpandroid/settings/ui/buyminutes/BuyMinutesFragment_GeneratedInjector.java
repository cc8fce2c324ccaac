/*
 * Declares the one method that injects dependencies into a BuyMinutesFragment instance.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes;

public interface BuyMinutesFragment_GeneratedInjector {
  void injectBuyMinutesFragment(BuyMinutesFragment buyMinutesFragment);
}
