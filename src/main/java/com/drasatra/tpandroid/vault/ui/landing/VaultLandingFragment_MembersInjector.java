/*
 * Sets the two injected fields of a VaultLandingFragment that already exists, rather than building
 * one. The injector returned by create keeps the two providers. injectMembers pulls one value from
 * each and hands it to the static injectPrefs and injectBundleHelper, which can also be called
 * alone to set a single field.
 */
package com.drasatra.tpandroid.vault.ui.landing;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.vault.utils.VaultBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaultLandingFragment_MembersInjector implements MembersInjector<VaultLandingFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<VaultBundleHelper> bundleHelperProvider;

  public VaultLandingFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider,
      Provider<VaultBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<VaultLandingFragment> create(
      Provider<AppSharedPrefs> prefsProvider, Provider<VaultBundleHelper> bundleHelperProvider) {
    return new VaultLandingFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(VaultLandingFragment instance) {
    // prefs is assigned before bundleHelper. Each call asks the providers again, so the fragment
    // gets whatever they return at that moment.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectPrefs(VaultLandingFragment instance, AppSharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(VaultLandingFragment instance,
      VaultBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
