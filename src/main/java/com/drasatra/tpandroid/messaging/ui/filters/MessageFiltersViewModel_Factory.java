/*
 * Builds MessageFiltersViewModel instances for Dagger. The constructor and create() only store the
 * two providers, so no dependency is fetched until get() runs. Each get() reads both providers and
 * passes their values to newInstance, which calls the view model's constructor. Each get() call
 * therefore returns a new view model.
 */
package com.drasatra.tpandroid.messaging.ui.filters;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.messaging.manager.SearchManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageFiltersViewModel_Factory implements Factory<MessageFiltersViewModel> {
  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MessageFiltersViewModel_Factory(Provider<SearchManager> searchManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchManagerProvider = searchManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MessageFiltersViewModel get() {
    // Both providers are read on every call. Whether their values are shared instances depends on
    // how their bindings are scoped, not on this factory.
    return newInstance(searchManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static MessageFiltersViewModel_Factory create(
      Provider<SearchManager> searchManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MessageFiltersViewModel_Factory(searchManagerProvider, savedStateHandleProvider);
  }

  public static MessageFiltersViewModel newInstance(SearchManager searchManager,
      SavedStateHandle savedStateHandle) {
    return new MessageFiltersViewModel(searchManager, savedStateHandle);
  }
}
