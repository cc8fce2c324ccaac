/*
 * Provides a ConnectivityManager to Dagger by resolving a Context provider in get and passing the
 * Context to NetworkingModule's provideSystemConnectivityManager, with a non-null check on the
 * result.
 */
package com.drasatra.tpandroid.core.networking.hilt;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideSystemConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideSystemConnectivityManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context is resolved on each call, so every get asks the module for a manager again.
    return provideSystemConnectivityManager(contextProvider.get());
  }

  public static NetworkingModule_ProvideSystemConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideSystemConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideSystemConnectivityManager(Context context) {
    // A null from the module becomes a NullPointerException here instead of a null
    // ConnectivityManager being returned.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideSystemConnectivityManager(context));
  }
}
