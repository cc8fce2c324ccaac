/*
 * Holds the fully qualified class name of MfaRequestViewModel as a string, the map key that the
 * BindsModule entry for that view model uses.
 */
package com.drasatra.tpandroid.login.ui.mfa;

public final class MfaRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Provides a key for a {@link dagger.multibindings.LazyClassKey} annotation for use by Hilt.
   */
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.mfa.MfaRequestViewModel";

  /**
   * Never assigned; its declared type keeps MfaRequestViewModel referenced next to the string that
   * names it.
   */
  static MfaRequestViewModel keepFieldType;
}
