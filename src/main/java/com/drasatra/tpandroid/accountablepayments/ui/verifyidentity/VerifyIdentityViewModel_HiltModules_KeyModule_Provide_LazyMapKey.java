/*
 * Same class-name key for the key module's entry, with a static field of the identity view model
 * type that keeps the class referenced.
 */
package com.drasatra.tpandroid.accountablepayments.ui.verifyidentity;

public final class VerifyIdentityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.drasatra.tpandroid.accountablepayments.ui.verifyidentity.VerifyIdentityViewModel";

  static VerifyIdentityViewModel keepFieldType;
}
