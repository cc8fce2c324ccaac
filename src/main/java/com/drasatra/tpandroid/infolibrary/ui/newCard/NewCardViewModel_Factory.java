/*
 * Builds NewCardViewModel instances for Dagger. The constructor stores four providers. get() takes
 * one value from each provider in a fixed order and hands them to newInstance, which calls the
 * view model's constructor. create is a static shorthand for the constructor, and newInstance can
 * be called directly with ready-made dependencies.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard;

import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.logwrapper.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCardViewModel_Factory implements Factory<NewCardViewModel> {
  /**
   * The class holds providers rather than values, so each get() asks for its dependencies at call
   * time. All four fields are final and set once, in the constructor.
   */
  private final Provider<InfoLibraryService> infoLibraryServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Logger> loggerProvider;

  public NewCardViewModel_Factory(Provider<InfoLibraryService> infoLibraryServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Logger> loggerProvider) {
    this.infoLibraryServiceProvider = infoLibraryServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NewCardViewModel get() {
    // The argument order must match newInstance and the NewCardViewModel constructor: service,
    // tracking, resources, logger. The four parameter types all differ, so a swapped pair fails to
    // compile instead of passing the wrong object.
    return newInstance(infoLibraryServiceProvider.get(), trackingServiceProvider.get(), resourcesProvider.get(), loggerProvider.get());
  }

  public static NewCardViewModel_Factory create(
      Provider<InfoLibraryService> infoLibraryServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<Logger> loggerProvider) {
    return new NewCardViewModel_Factory(infoLibraryServiceProvider, trackingServiceProvider, resourcesProvider, loggerProvider);
  }

  /**
   * No argument is checked. Whatever is passed, null included, goes straight to the constructor.
   */
  public static NewCardViewModel newInstance(InfoLibraryService infoLibraryService,
      TrackingService trackingService, ResourcesProvider resourcesProvider, Logger logger) {
    return new NewCardViewModel(infoLibraryService, trackingService, resourcesProvider, logger);
  }
}
