/*
 * Holds a typed, unused reference to VerifySignupViewModel and its fully qualified name, the
 * string its Binds map key uses.
 */
package com.drasatra.tpandroid.login.ui.verifysignup;

public final class VerifySignupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static VerifySignupViewModel keepFieldType;

  @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.verifysignup.VerifySignupViewModel";
}
