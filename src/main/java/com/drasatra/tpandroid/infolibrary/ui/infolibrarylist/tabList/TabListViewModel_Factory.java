/*
 * Builds TabListViewModel instances for Dagger from two providers. get resolves the service and
 * then the error-message provider and passes them to newInstance, which calls the constructor;
 * create only wraps the providers. Each call to get builds a new ViewModel.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList;

import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabListViewModel_Factory implements Factory<TabListViewModel> {
  private final Provider<InfoLibraryService> serviceProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  public TabListViewModel_Factory(Provider<InfoLibraryService> serviceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.serviceProvider = serviceProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public TabListViewModel get() {
    return newInstance(serviceProvider.get(), errorMessagesProvider.get());
  }

  public static TabListViewModel_Factory create(Provider<InfoLibraryService> serviceProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    return new TabListViewModel_Factory(serviceProvider, errorMessagesProvider);
  }

  // Parameter order matches the TabListViewModel constructor, so a caller holding both
  // dependencies can build one directly without providers.
  public static TabListViewModel newInstance(InfoLibraryService service,
      ErrorMessagesProvider errorMessagesProvider) {
    return new TabListViewModel(service, errorMessagesProvider);
  }
}
