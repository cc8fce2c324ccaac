/*
 * Supplies Dagger with the MutableStateFlow of LiveEvent of Unit that NetworkingModule produces
 * through provideForceLogoutEventsEmitter, after checking that it is not null. The factory has no
 * dependencies, so create hands out one shared instance kept in a lazily initialized holder class.
 */
package com.drasatra.tpandroid.core.networking.hilt;

import com.drasatra.tpandroid.utilities.livedata.LiveEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NetworkingModule_ProvideForceLogoutEventsEmitterFactory implements Factory<MutableStateFlow<LiveEvent<Unit>>> {
  @Override
  public MutableStateFlow<LiveEvent<Unit>> get() {
    return provideForceLogoutEventsEmitter();
  }

  public static NetworkingModule_ProvideForceLogoutEventsEmitterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableStateFlow<LiveEvent<Unit>> provideForceLogoutEventsEmitter() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideForceLogoutEventsEmitter());
  }

  /**
   * The JVM initializes this holder once, on the first use of create, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideForceLogoutEventsEmitterFactory INSTANCE = new NetworkingModule_ProvideForceLogoutEventsEmitterFactory();
  }
}
