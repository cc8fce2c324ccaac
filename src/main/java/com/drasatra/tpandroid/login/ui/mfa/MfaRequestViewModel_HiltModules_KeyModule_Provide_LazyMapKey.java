/*
 * Holds MfaRequestViewModel's fully qualified name as the string map key for the KeyModule entry
 * of that view model.
 */
package com.drasatra.tpandroid.login.ui.mfa;

public final class MfaRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Provides a key for a {@link dagger.multibindings.LazyClassKey} annotation for use by Hilt.
   */
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.mfa.MfaRequestViewModel";

  /**
   * Never assigned; its declared type keeps the named class referenced.
   */
  static MfaRequestViewModel keepFieldType;
}
