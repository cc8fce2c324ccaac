/*
 * Builds CreateTabViewModel instances for Dagger. The factory holds four providers, and get
 * resolves them in a fixed order (service, tracking, resources, error messages). It passes the
 * results to newInstance, which calls the constructor with the same argument order. create only
 * wraps the providers into a factory, while newInstance lets a caller that already holds the four
 * dependencies skip providers entirely.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.createtab;

import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateTabViewModel_Factory implements Factory<CreateTabViewModel> {
  private final Provider<InfoLibraryService> serviceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  public CreateTabViewModel_Factory(Provider<InfoLibraryService> serviceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.serviceProvider = serviceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.resourcesProvider = resourcesProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public CreateTabViewModel get() {
    // Every call asks each provider again and constructs a new ViewModel, so two calls never share
    // an instance built here.
    return newInstance(serviceProvider.get(), trackingServiceProvider.get(), resourcesProvider.get(), errorMessagesProvider.get());
  }

  public static CreateTabViewModel_Factory create(
      Provider<InfoLibraryService> serviceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    return new CreateTabViewModel_Factory(serviceProvider, trackingServiceProvider, resourcesProvider, errorMessagesProvider);
  }

  // Parameter order must match the CreateTabViewModel constructor, because reordering either side
  // breaks this call.
  public static CreateTabViewModel newInstance(InfoLibraryService service,
      TrackingService trackingService, ResourcesProvider resourcesProvider,
      ErrorMessagesProvider errorMessagesProvider) {
    return new CreateTabViewModel(service, trackingService, resourcesProvider, errorMessagesProvider);
  }
}
