/*
 * Fills a VaultFragment's injected fields. injectMembers takes one upload service and one
 * SharedPrefs from their providers and assigns each through a static setter, which can also be
 * called on its own to set a single field.
 */
package com.drasatra.tpandroid.vault.ui;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.vault.upload.VaultUploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VaultFragment_MembersInjector implements MembersInjector<VaultFragment> {
  private final Provider<VaultUploadService> vaultUploadServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  public VaultFragment_MembersInjector(Provider<VaultUploadService> vaultUploadServiceProvider,
      Provider<SharedPrefs> prefsProvider) {
    this.vaultUploadServiceProvider = vaultUploadServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<VaultFragment> create(
      Provider<VaultUploadService> vaultUploadServiceProvider,
      Provider<SharedPrefs> prefsProvider) {
    return new VaultFragment_MembersInjector(vaultUploadServiceProvider, prefsProvider);
  }

  @Override
  public void injectMembers(VaultFragment instance) {
    // The upload service is assigned before prefs, and both providers are queried on every call.
    injectVaultUploadService(instance, vaultUploadServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectVaultUploadService(VaultFragment instance,
      VaultUploadService vaultUploadService) {
    // Writes the field directly, so the field must not be private in VaultFragment.
    instance.vaultUploadService = vaultUploadService;
  }

  public static void injectPrefs(VaultFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }
}
