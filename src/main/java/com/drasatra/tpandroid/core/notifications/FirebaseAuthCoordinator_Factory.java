/*
 * Builds FirebaseAuthCoordinator instances for Dagger's object graph from seven providers. The
 * graph calls create once with the providers, then calls get whenever a coordinator is needed. get
 * pulls one value from every provider and hands them to newInstance, which runs the constructor.
 * RealTimeEventsRepository_Factory takes a Provider<FirebaseAuthCoordinator>, so coordinators of
 * this type feed the real-time events repository.
 */
package com.drasatra.tpandroid.core.notifications;

import com.drasatra.mobile.core.coroutine.utils.SuspendLazy;
import com.drasatra.tpandroid.core.networking.TPApiHeaderProvider;
import com.drasatra.tpandroid.core.networking.connectivity.ConnectivityChecker;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only providers, not values, so no dependency is resolved until get runs.
 */
public final class FirebaseAuthCoordinator_Factory implements Factory<FirebaseAuthCoordinator> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<TPApiHeaderProvider> headerProvider;

  private final Provider<FirebaseAuthTokenRepository> firebaseAuthTokenRepositoryProvider;

  /**
   * The registration API arrives still wrapped in SuspendLazy and is passed on in that wrapper;
   * this factory never unwraps it.
   */
  private final Provider<SuspendLazy<FirebaseRegistrationApi>> firebaseRegistrationApiProvider;

  private FirebaseAuthCoordinator_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<TPApiHeaderProvider> headerProvider,
      Provider<FirebaseAuthTokenRepository> firebaseAuthTokenRepositoryProvider,
      Provider<SuspendLazy<FirebaseRegistrationApi>> firebaseRegistrationApiProvider) {
    this.appScopeProvider = appScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.headerProvider = headerProvider;
    this.firebaseAuthTokenRepositoryProvider = firebaseAuthTokenRepositoryProvider;
    this.firebaseRegistrationApiProvider = firebaseRegistrationApiProvider;
  }

  @Override
  public FirebaseAuthCoordinator get() {
    // Each call asks all seven providers for a value, in argument order from app scope to
    // registration API, and builds a new coordinator. Whether the dependencies are shared between
    // calls depends on how each provider is bound.
    return newInstance(appScopeProvider.get(), dispatcherProvider.get(), sharedPrefsProvider.get(), connectivityCheckerProvider.get(), headerProvider.get(), firebaseAuthTokenRepositoryProvider.get(), firebaseRegistrationApiProvider.get());
  }

  public static FirebaseAuthCoordinator_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<TPApiHeaderProvider> headerProvider,
      Provider<FirebaseAuthTokenRepository> firebaseAuthTokenRepositoryProvider,
      Provider<SuspendLazy<FirebaseRegistrationApi>> firebaseRegistrationApiProvider) {
    // Stores the providers without calling them, so creating the factory builds no dependencies.
    return new FirebaseAuthCoordinator_Factory(appScopeProvider, dispatcherProvider, sharedPrefsProvider, connectivityCheckerProvider, headerProvider, firebaseAuthTokenRepositoryProvider, firebaseRegistrationApiProvider);
  }

  /**
   * get routes through here, so callers that already hold the dependencies use the same
   * constructor call.
   */
  public static FirebaseAuthCoordinator newInstance(CoroutineScope appScope,
      CoroutineDispatcher dispatcher, SharedPrefs sharedPrefs,
      ConnectivityChecker connectivityChecker, TPApiHeaderProvider header,
      FirebaseAuthTokenRepository firebaseAuthTokenRepository,
      SuspendLazy<FirebaseRegistrationApi> firebaseRegistrationApi) {
    return new FirebaseAuthCoordinator(appScope, dispatcher, sharedPrefs, connectivityChecker, header, firebaseAuthTokenRepository, firebaseRegistrationApi);
  }
}
