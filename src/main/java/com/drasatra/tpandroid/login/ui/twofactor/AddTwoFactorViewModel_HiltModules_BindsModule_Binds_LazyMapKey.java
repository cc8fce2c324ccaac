/*
 * Holds a typed, unused reference to AddTwoFactorViewModel and its fully qualified name, the
 * string its Binds map key uses.
 */
package com.drasatra.tpandroid.login.ui.twofactor;

public final class AddTwoFactorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AddTwoFactorViewModel keepFieldType;

  @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.twofactor.AddTwoFactorViewModel";
}
