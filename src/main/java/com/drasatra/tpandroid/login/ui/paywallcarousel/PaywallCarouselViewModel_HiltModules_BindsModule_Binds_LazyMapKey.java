/*
 * Holds PaywallCarouselViewModel's fully qualified name as the string map key for its BindsModule
 * entry.
 */
package com.drasatra.tpandroid.login.ui.paywallcarousel;

public final class PaywallCarouselViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Provides a key for a {@link dagger.multibindings.LazyClassKey} annotation for use by Hilt.
   */
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.paywallcarousel.PaywallCarouselViewModel";

  /**
   * Never assigned; its declared type keeps the named view model class referenced.
   */
  static PaywallCarouselViewModel keepFieldType;
}
