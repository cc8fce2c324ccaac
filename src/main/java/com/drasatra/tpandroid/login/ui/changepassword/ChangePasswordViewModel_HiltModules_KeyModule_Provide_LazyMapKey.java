/*
 * Holds ChangePasswordViewModel's fully qualified name as the key-module lazy key string; renaming
 * or moving the class requires matching this.
 */
package com.drasatra.tpandroid.login.ui.changepassword;

public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.login.ui.changepassword.ChangePasswordViewModel";
}
