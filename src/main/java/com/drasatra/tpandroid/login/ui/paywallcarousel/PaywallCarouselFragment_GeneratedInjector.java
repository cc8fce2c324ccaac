/*
 * Declares the method through which a component injects dependencies into a
 * PaywallCarouselFragment.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel;

public interface PaywallCarouselFragment_GeneratedInjector {
  void injectPaywallCarouselFragment(PaywallCarouselFragment paywallCarouselFragment);
}
