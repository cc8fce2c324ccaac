/*
 * Supplies VaultUploadService instances to Dagger. The constructor or create stores three
 * providers, and each get call pulls a VaultService, TrackingService and Context from them and
 * passes them to newInstance, which calls the service constructor. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package com.drasatra.tpandroid.vault.upload;

import android.content.Context;

import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.vault.service.VaultService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaultUploadService_Factory implements Factory<VaultUploadService> {
  private final Provider<VaultService> vaultServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<Context> contextProvider;

  public VaultUploadService_Factory(Provider<VaultService> vaultServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Context> contextProvider) {
    this.vaultServiceProvider = vaultServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VaultUploadService get() {
    // Providers are resolved on every call, in the constructor's argument order, so scoping is
    // left to the providers, while newInstance builds a new service each time.
    return newInstance(vaultServiceProvider.get(), trackingServiceProvider.get(), contextProvider.get());
  }

  public static VaultUploadService_Factory create(Provider<VaultService> vaultServiceProvider,
      Provider<TrackingService> trackingServiceProvider, Provider<Context> contextProvider) {
    return new VaultUploadService_Factory(vaultServiceProvider, trackingServiceProvider, contextProvider);
  }

  public static VaultUploadService newInstance(VaultService vaultService,
      TrackingService trackingService, Context context) {
    return new VaultUploadService(vaultService, trackingService, context);
  }
}
