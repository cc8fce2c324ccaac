/*
 * Declares one method that takes a CreateNewFolderFragment so its dependencies can be injected.
 */
package com.drasatra.tpandroid.vault.ui.createfolder;

public interface CreateNewFolderFragment_GeneratedInjector {
  void injectCreateNewFolderFragment(CreateNewFolderFragment createNewFolderFragment);
}
