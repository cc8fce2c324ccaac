/*
 * Builds MessageSearchResultsViewModel instances for Dagger from four providers. The constructor
 * and create() only hold the providers. Each get() reads all four and passes the values to
 * newInstance, which calls the view model's constructor. Every get() call therefore produces a new
 * view model.
 */
package com.drasatra.tpandroid.messaging.ui.searchresults;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.messaging.manager.SearchManager;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.logwrapper.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSearchResultsViewModel_Factory implements Factory<MessageSearchResultsViewModel> {
  private final Provider<SearchManager> searchManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Supplies the Logger handed to the view model as its last constructor argument.
   */
  private final Provider<Logger> loggerProvider;

  public MessageSearchResultsViewModel_Factory(Provider<SearchManager> searchManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Logger> loggerProvider) {
    this.searchManagerProvider = searchManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MessageSearchResultsViewModel get() {
    // Arguments follow constructor order: search manager, saved state, resources, logger. Since
    // the four types differ, a misordered call would not compile. A constructor change must be
    // mirrored here, in newInstance and in the fields.
    return newInstance(searchManagerProvider.get(), savedStateHandleProvider.get(), resourcesProvider.get(), loggerProvider.get());
  }

  public static MessageSearchResultsViewModel_Factory create(
      Provider<SearchManager> searchManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Logger> loggerProvider) {
    return new MessageSearchResultsViewModel_Factory(searchManagerProvider, savedStateHandleProvider, resourcesProvider, loggerProvider);
  }

  public static MessageSearchResultsViewModel newInstance(SearchManager searchManager,
      SavedStateHandle savedStateHandle, ResourcesProvider resourcesProvider, Logger logger) {
    // Accepts ready values, so a view model can be built directly without any providers.
    return new MessageSearchResultsViewModel(searchManager, savedStateHandle, resourcesProvider, logger);
  }
}
