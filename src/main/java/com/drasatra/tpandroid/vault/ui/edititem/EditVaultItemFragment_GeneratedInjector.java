/*
 * Declares one method that takes an EditVaultItemFragment so its dependencies can be injected.
 */
package com.drasatra.tpandroid.vault.ui.edititem;

public interface EditVaultItemFragment_GeneratedInjector {
  void injectEditVaultItemFragment(EditVaultItemFragment editVaultItemFragment);
}
