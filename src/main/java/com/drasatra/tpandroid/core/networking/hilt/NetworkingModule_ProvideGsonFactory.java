/*
 * Supplies the Gson built by NetworkingModule.INSTANCE.provideGson through one shared factory
 * object that holds no state of its own.
 */
package com.drasatra.tpandroid.core.networking.hilt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkingModule_ProvideGsonFactory create() {
    // The holder class is loaded only on first use, so one lazily created factory is shared by
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    static final NetworkingModule_ProvideGsonFactory INSTANCE = new NetworkingModule_ProvideGsonFactory();
  }
}
