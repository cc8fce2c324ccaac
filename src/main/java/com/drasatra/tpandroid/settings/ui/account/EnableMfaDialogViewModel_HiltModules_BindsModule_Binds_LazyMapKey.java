/*
 * Names EnableMfaDialogViewModel by its qualified class name as the binds map key; keepFieldType
 * references the type.
 */
package com.drasatra.tpandroid.settings.ui.account;

public final class EnableMfaDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EnableMfaDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.settings.ui.account.EnableMfaDialogViewModel";
}
