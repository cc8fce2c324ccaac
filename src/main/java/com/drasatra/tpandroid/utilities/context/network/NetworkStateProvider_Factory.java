/*
 * Builds NetworkStateProvider objects from two dependencies, a Context and a CoroutineScope.
 * create stores both Providers. get reads each once per call and passes them to newInstance, which
 * callers may also use directly with values they already hold.
 */
package com.drasatra.tpandroid.utilities.context.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkStateProvider_Factory implements Factory<NetworkStateProvider> {
  private final Provider<Context> contextProvider;

  // Provides whatever CoroutineScope the graph binds; the factory itself does not create or cancel
  // that scope.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private NetworkStateProvider_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public NetworkStateProvider get() {
    // The Context is fetched before the scope, and each call builds a new NetworkStateProvider
    // rather than reusing one.
    return newInstance(contextProvider.get(), applicationScopeProvider.get());
  }

  public static NetworkStateProvider_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new NetworkStateProvider_Factory(contextProvider, applicationScopeProvider);
  }

  public static NetworkStateProvider newInstance(Context context, CoroutineScope applicationScope) {
    return new NetworkStateProvider(context, applicationScope);
  }
}
