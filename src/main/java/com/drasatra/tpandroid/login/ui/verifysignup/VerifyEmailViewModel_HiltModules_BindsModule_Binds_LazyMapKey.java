/*
 * Holds a typed, unused reference to VerifyEmailViewModel and its fully qualified name, the string
 * its Binds map key uses.
 */
package com.drasatra.tpandroid.login.ui.verifysignup;

public final class VerifyEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static VerifyEmailViewModel keepFieldType;

  @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.verifysignup.VerifyEmailViewModel";
}
