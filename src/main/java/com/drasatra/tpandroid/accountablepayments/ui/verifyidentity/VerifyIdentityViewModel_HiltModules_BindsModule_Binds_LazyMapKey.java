/*
 * Gives the identity view model's full class name as a string key, and the static field of that
 * type keeps the class under shrinking.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity;

public final class VerifyIdentityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel";

  static VerifyIdentityViewModel keepFieldType;
}
