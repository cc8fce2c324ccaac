/*
 * Creates a CallingUnavailableViewModel for Dagger from a ResourcesProvider, IntentUtils and two
 * CoroutineDispatchers. create captures the four providers, get asks each provider for a value and
 * forwards the values to newInstance, and newInstance calls the constructor. Each get call
 * produces a new view model.
 */
package com.drasatra.tpandroid.calling.ui.callingunavailable;

import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CallingUnavailableViewModel_Factory implements Factory<CallingUnavailableViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  /**
   * Both dispatcher providers have the same type, CoroutineDispatcher, so only their position
   * tells them apart: the third argument is the io dispatcher and the fourth is the main
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private CallingUnavailableViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public CallingUnavailableViewModel get() {
    // Swapping the last two arguments would still compile, because their types match, but the io
    // dispatcher would then land where the main dispatcher is expected.
    return newInstance(resourcesProvider.get(), intentUtilsProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static CallingUnavailableViewModel_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new CallingUnavailableViewModel_Factory(resourcesProvider, intentUtilsProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, using the
   * constructor's parameter order.
   */
  public static CallingUnavailableViewModel newInstance(ResourcesProvider resourcesProvider,
      IntentUtils intentUtils, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new CallingUnavailableViewModel(resourcesProvider, intentUtils, ioDispatcher, mainDispatcher);
  }
}
