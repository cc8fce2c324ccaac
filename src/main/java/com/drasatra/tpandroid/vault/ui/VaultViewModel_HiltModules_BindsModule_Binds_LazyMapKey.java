/*
 * Stores VaultViewModel's fully qualified name as a string map key, while keepFieldType holds a
 * typed reference to the class.
 */
package com.drasatra.tpandroid.vault.ui;

public final class VaultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VaultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.vault.ui.VaultViewModel";
}
