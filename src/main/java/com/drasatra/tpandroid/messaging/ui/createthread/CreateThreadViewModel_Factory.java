/*
 * Builds CreateThreadViewModel instances for Dagger. The factory holds one Provider per
 * constructor argument. get() resolves every provider in turn and passes the results to
 * newInstance, which calls the view model's constructor. create is a static shortcut to this
 * factory's constructor, and newInstance can also be called directly with values that are already
 * resolved.
 */
package com.drasatra.tpandroid.messaging.ui.createthread;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.messaging.manager.MessagingService;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.file.AppFileUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateThreadViewModel_Factory implements Factory<CreateThreadViewModel> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<MessagingService> messagingServiceProvider;

  /**
   * The SavedStateHandle is resolved on each get() call like every other argument, so the view
   * model receives whatever handle the provider gives at creation time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AppFileUtils> appFileUtilsProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  /**
   * The main and IO dispatchers share the type CoroutineDispatcher, so only their position in the
   * argument lists tells them apart. Swapping the two here, in create or in newInstance would
   * still compile but would hand the view model the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateThreadViewModel_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<AppFileUtils> appFileUtilsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.appFileUtilsProvider = appFileUtilsProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateThreadViewModel get() {
    // Each call resolves all eight providers at that moment and builds a fresh view model with
    // new, so two get() calls give two distinct view models. Whether the dependencies themselves
    // are shared depends on how their providers are bound.
    return newInstance(trackingServiceProvider.get(), messagingServiceProvider.get(), savedStateHandleProvider.get(), resourcesProvider.get(), appFileUtilsProvider.get(), intentUtilsProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateThreadViewModel_Factory create(Provider<TrackingService> trackingServiceProvider,
      Provider<MessagingService> messagingServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<AppFileUtils> appFileUtilsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateThreadViewModel_Factory(trackingServiceProvider, messagingServiceProvider, savedStateHandleProvider, resourcesProvider, appFileUtilsProvider, intentUtilsProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  public static CreateThreadViewModel newInstance(TrackingService trackingService,
      MessagingService messagingService, SavedStateHandle savedStateHandle,
      ResourcesProvider resourcesProvider, AppFileUtils appFileUtils, IntentUtils intentUtils,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    // The argument order must match the CreateThreadViewModel constructor exactly. This is the
    // only place in this class where that constructor is called.
    return new CreateThreadViewModel(trackingService, messagingService, savedStateHandle, resourcesProvider, appFileUtils, intentUtils, mainDispatcher, ioDispatcher);
  }
}
