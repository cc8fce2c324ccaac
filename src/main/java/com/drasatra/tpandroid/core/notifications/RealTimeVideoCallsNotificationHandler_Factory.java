/*
 * Supplies RealTimeVideoCallsNotificationHandler instances from a Context, shared preferences, a
 * RealTimeEventsRepository and an application coroutine scope. The graph calls create with the
 * four providers once, and calls get each time a handler is needed. get resolves every provider
 * and passes the values through newInstance to the constructor. The repository is the type
 * RealTimeEventsRepository_Factory builds, and that type itself needs a FirebaseAuthCoordinator.
 * Resolving a handler can therefore pull in that whole chain.
 */
package com.drasatra.tpandroid.core.notifications;

import android.content.Context;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RealTimeVideoCallsNotificationHandler_Factory implements Factory<RealTimeVideoCallsNotificationHandler> {
  /**
   * Which Context is supplied is decided by the binding behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<RealTimeEventsRepository> realTimeEventsRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private RealTimeVideoCallsNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RealTimeEventsRepository> realTimeEventsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.realTimeEventsRepositoryProvider = realTimeEventsRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public RealTimeVideoCallsNotificationHandler get() {
    // Resolves Context first and scope last, matching the constructor's parameter order. Every
    // call yields a new handler.
    return newInstance(contextProvider.get(), sharedPrefsProvider.get(), realTimeEventsRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static RealTimeVideoCallsNotificationHandler_Factory create(
      Provider<Context> contextProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<RealTimeEventsRepository> realTimeEventsRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // No provider is invoked while the factory is being built.
    return new RealTimeVideoCallsNotificationHandler_Factory(contextProvider, sharedPrefsProvider, realTimeEventsRepositoryProvider, applicationScopeProvider);
  }

  public static RealTimeVideoCallsNotificationHandler newInstance(Context context,
      SharedPrefs sharedPrefs, RealTimeEventsRepository realTimeEventsRepository,
      CoroutineScope applicationScope) {
    return new RealTimeVideoCallsNotificationHandler(context, sharedPrefs, realTimeEventsRepository, applicationScope);
  }
}
