/*
 * Gives Dagger a Factory of OkHttpClient with no dependencies. It delegates to NetworkingModule's
 * provideOkHttpClientOfConnectivityChecker and throws if that returns null. create always returns
 * the single holder instance, while get still calls the module on every invocation.
 */
package com.drasatra.tpandroid.core.networking.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientOfConnectivityCheckerFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientOfConnectivityChecker();
  }

  public static NetworkingModule_ProvideOkHttpClientOfConnectivityCheckerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientOfConnectivityChecker() {
    // Whether successive calls return the same client is decided by the module, not here.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideOkHttpClientOfConnectivityChecker());
  }

  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideOkHttpClientOfConnectivityCheckerFactory INSTANCE = new NetworkingModule_ProvideOkHttpClientOfConnectivityCheckerFactory();
  }
}
