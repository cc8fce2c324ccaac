/*
 * Builds SharedCalendarConnectionViewModel instances for Dagger from nine providers, one per
 * constructor argument. create wraps the providers once, and each later get call asks every
 * provider for its value in constructor order and hands them to newInstance, the only place the
 * view model constructor is called. Two providers share the type CoroutineDispatcher, so only
 * their position tells them apart: main comes before io. The factory keeps no other state and does
 * not cache the view model it returns.
 */
package com.drasatra.tpandroid.settings.calendarconnect.presentation;

import com.drasatra.tpandroid.settings.calendarconnect.domain.OAuthRedirectUriVerifier;
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.CreateCalendarTokenUseCase;
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.ProvideClientIdUseCase;
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.RefreshCalendarConnectionStatusUseCase;
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.RevokeCalendarTokenUseCase;
import com.drasatra.tpandroid.settings.calendarconnect.domain.usecase.SyncCalendarUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers rather than resolved values, so no dependency is created until get is called.
 */
public final class SharedCalendarConnectionViewModel_Factory implements Factory<SharedCalendarConnectionViewModel> {
  private final Provider<CreateCalendarTokenUseCase> createCalendarTokenUseCaseProvider;

  private final Provider<RefreshCalendarConnectionStatusUseCase> refreshCalendarConnectionStatusUseCaseProvider;

  private final Provider<RevokeCalendarTokenUseCase> revokeCalendarTokenUseCaseProvider;

  private final Provider<ProvideClientIdUseCase> provideClientIdUseCaseProvider;

  private final Provider<SyncCalendarUseCase> syncCalendarUseCaseProvider;

  private final Provider<OAuthRedirectUriVerifier> oAuthRedirectUriVerifierProvider;

  private final Provider<SharedCalendarStateReducer> sharedCalendarStateReducerProvider;

  /**
   * Same type as ioDispatcherProvider: swapping the two in create or the constructor would still
   * compile but would hand the view model its dispatchers in reversed roles.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so instances come only from create; it only stores the providers and resolves nothing.
   */
  private SharedCalendarConnectionViewModel_Factory(
      Provider<CreateCalendarTokenUseCase> createCalendarTokenUseCaseProvider,
      Provider<RefreshCalendarConnectionStatusUseCase> refreshCalendarConnectionStatusUseCaseProvider,
      Provider<RevokeCalendarTokenUseCase> revokeCalendarTokenUseCaseProvider,
      Provider<ProvideClientIdUseCase> provideClientIdUseCaseProvider,
      Provider<SyncCalendarUseCase> syncCalendarUseCaseProvider,
      Provider<OAuthRedirectUriVerifier> oAuthRedirectUriVerifierProvider,
      Provider<SharedCalendarStateReducer> sharedCalendarStateReducerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.createCalendarTokenUseCaseProvider = createCalendarTokenUseCaseProvider;
    this.refreshCalendarConnectionStatusUseCaseProvider = refreshCalendarConnectionStatusUseCaseProvider;
    this.revokeCalendarTokenUseCaseProvider = revokeCalendarTokenUseCaseProvider;
    this.provideClientIdUseCaseProvider = provideClientIdUseCaseProvider;
    this.syncCalendarUseCaseProvider = syncCalendarUseCaseProvider;
    this.oAuthRedirectUriVerifierProvider = oAuthRedirectUriVerifierProvider;
    this.sharedCalendarStateReducerProvider = sharedCalendarStateReducerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SharedCalendarConnectionViewModel get() {
    // Each call resolves all nine dependencies again and builds a new view model, so two calls
    // yield two view models, which may share dependencies if a provider returns a cached object.
    return newInstance(createCalendarTokenUseCaseProvider.get(), refreshCalendarConnectionStatusUseCaseProvider.get(), revokeCalendarTokenUseCaseProvider.get(), provideClientIdUseCaseProvider.get(), syncCalendarUseCaseProvider.get(), oAuthRedirectUriVerifierProvider.get(), sharedCalendarStateReducerProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Argument order must match the constructor exactly, because the two dispatcher parameters share
   * a type and a mix-up would not be caught at compile time.
   */
  public static SharedCalendarConnectionViewModel_Factory create(
      Provider<CreateCalendarTokenUseCase> createCalendarTokenUseCaseProvider,
      Provider<RefreshCalendarConnectionStatusUseCase> refreshCalendarConnectionStatusUseCaseProvider,
      Provider<RevokeCalendarTokenUseCase> revokeCalendarTokenUseCaseProvider,
      Provider<ProvideClientIdUseCase> provideClientIdUseCaseProvider,
      Provider<SyncCalendarUseCase> syncCalendarUseCaseProvider,
      Provider<OAuthRedirectUriVerifier> oAuthRedirectUriVerifierProvider,
      Provider<SharedCalendarStateReducer> sharedCalendarStateReducerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SharedCalendarConnectionViewModel_Factory(createCalendarTokenUseCaseProvider, refreshCalendarConnectionStatusUseCaseProvider, revokeCalendarTokenUseCaseProvider, provideClientIdUseCaseProvider, syncCalendarUseCaseProvider, oAuthRedirectUriVerifierProvider, sharedCalendarStateReducerProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * Static so callers that already hold resolved dependencies can build the view model without a
   * factory; get routes through here, so construction stays in one place.
   */
  public static SharedCalendarConnectionViewModel newInstance(
      CreateCalendarTokenUseCase createCalendarTokenUseCase,
      RefreshCalendarConnectionStatusUseCase refreshCalendarConnectionStatusUseCase,
      RevokeCalendarTokenUseCase revokeCalendarTokenUseCase,
      ProvideClientIdUseCase provideClientIdUseCase,
      SyncCalendarUseCase syncCalendarUseCase, OAuthRedirectUriVerifier oAuthRedirectUriVerifier,
      SharedCalendarStateReducer sharedCalendarStateReducer,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    return new SharedCalendarConnectionViewModel(createCalendarTokenUseCase, refreshCalendarConnectionStatusUseCase, revokeCalendarTokenUseCase, provideClientIdUseCase, syncCalendarUseCase, oAuthRedirectUriVerifier, sharedCalendarStateReducer, mainDispatcher, ioDispatcher);
  }
}
