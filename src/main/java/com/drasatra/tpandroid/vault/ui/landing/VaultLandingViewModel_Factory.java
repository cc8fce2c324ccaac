/*
 * Builds VaultLandingViewModel instances for Dagger from a VaultService and a TooltipsService.
 * create wraps two providers in a factory. Each get pulls one value from each provider and passes
 * them in that order to newInstance, which calls the constructor directly and can also be used
 * without any providers.
 */
package com.drasatra.tpandroid.vault.ui.landing;

import com.drasatra.tpandroid.utilities.tooltips.TooltipsService;
import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaultLandingViewModel_Factory implements Factory<VaultLandingViewModel> {
  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<TooltipsService> tooltipsServiceProvider;

  public VaultLandingViewModel_Factory(Provider<VaultService> vaultServiceProvider,
      Provider<TooltipsService> tooltipsServiceProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.tooltipsServiceProvider = tooltipsServiceProvider;
  }

  @Override
  public VaultLandingViewModel get() {
    // Nothing is cached here, so every get yields a new view model; the services inside it may be
    // shared or fresh, depending on their providers.
    return newInstance(vaultServiceProvider.get(), tooltipsServiceProvider.get());
  }

  public static VaultLandingViewModel_Factory create(Provider<VaultService> vaultServiceProvider,
      Provider<TooltipsService> tooltipsServiceProvider) {
    return new VaultLandingViewModel_Factory(vaultServiceProvider, tooltipsServiceProvider);
  }

  public static VaultLandingViewModel newInstance(VaultService vaultService,
      TooltipsService tooltipsService) {
    return new VaultLandingViewModel(vaultService, tooltipsService);
  }
}
