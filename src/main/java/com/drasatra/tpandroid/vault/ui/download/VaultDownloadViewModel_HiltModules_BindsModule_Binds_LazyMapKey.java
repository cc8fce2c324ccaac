/*
 * Stores VaultDownloadViewModel's fully qualified name as a string map key, while keepFieldType
 * keeps a typed reference to that class.
 */
package com.drasatra.tpandroid.vault.ui.download;

public final class VaultDownloadViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VaultDownloadViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.vault.ui.download.VaultDownloadViewModel";
}
