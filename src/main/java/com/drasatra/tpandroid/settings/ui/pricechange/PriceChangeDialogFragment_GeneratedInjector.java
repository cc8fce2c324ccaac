/*
 * Declares the hook a Hilt component implements to inject PriceChangeDialogFragment's fields.
 */
package com.drasatra.tpandroid.settings.ui.pricechange;

public interface PriceChangeDialogFragment_GeneratedInjector {
  void injectPriceChangeDialogFragment(PriceChangeDialogFragment priceChangeDialogFragment);
}
