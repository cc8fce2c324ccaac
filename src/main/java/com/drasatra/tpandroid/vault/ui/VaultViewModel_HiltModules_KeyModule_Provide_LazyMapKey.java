/*
 * Holds VaultViewModel's fully qualified name as a key-module map key, and keepFieldType
 * references the class itself.
 */
package com.drasatra.tpandroid.vault.ui;

public final class VaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VaultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.vault.ui.VaultViewModel";
}
