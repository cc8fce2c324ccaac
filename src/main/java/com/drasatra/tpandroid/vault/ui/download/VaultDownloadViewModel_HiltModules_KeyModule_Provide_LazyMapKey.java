/*
 * Holds VaultDownloadViewModel's fully qualified name as the key-module map key, and keepFieldType
 * references the class by type.
 */
package com.drasatra.tpandroid.vault.ui.download;

public final class VaultDownloadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VaultDownloadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.vault.ui.download.VaultDownloadViewModel";
}
