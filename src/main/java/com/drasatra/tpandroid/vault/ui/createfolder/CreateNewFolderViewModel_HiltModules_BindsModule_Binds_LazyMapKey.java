/*
 * Stores CreateNewFolderViewModel's fully qualified name as a string map key, while keepFieldType
 * keeps a typed reference to that class.
 */
package com.drasatra.tpandroid.vault.ui.createfolder;

public final class CreateNewFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CreateNewFolderViewModel keepFieldType;

  public static String lazyClassKeyName = "com.drasatra.tpandroid.vault.ui.createfolder.CreateNewFolderViewModel";
}
