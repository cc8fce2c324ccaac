/*
 * Holds CreateNewFolderViewModel's fully qualified name as the key-module map key, and
 * keepFieldType references the class by type.
 */
package com.drasatra.tpandroid.vault.ui.createfolder;

public final class CreateNewFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreateNewFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel";
}
