/*
 * Creates SearchCardsTabsViewModel instances. The constructor stores three providers, and each
 * get() takes one value from every provider and passes them to newInstance, which calls the view
 * model constructor. create() wraps the constructor for static use.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCardsTabsViewModel_Factory implements Factory<SearchCardsTabsViewModel> {
  /**
   * The fields are final and set only in the constructor, so one factory always draws from the
   * same three providers.
   */
  private final Provider<InfoLibraryService> infoLibraryServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  public SearchCardsTabsViewModel_Factory(Provider<InfoLibraryService> infoLibraryServiceProvider,
      Provider<SharedPrefs> prefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.infoLibraryServiceProvider = infoLibraryServiceProvider;
    this.prefsProvider = prefsProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public SearchCardsTabsViewModel get() {
    // The order is service, prefs, error messages, matching newInstance. The three types differ,
    // so a wrong order fails to compile.
    return newInstance(infoLibraryServiceProvider.get(), prefsProvider.get(), errorMessagesProvider.get());
  }

  public static SearchCardsTabsViewModel_Factory create(
      Provider<InfoLibraryService> infoLibraryServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    return new SearchCardsTabsViewModel_Factory(infoLibraryServiceProvider, prefsProvider, errorMessagesProvider);
  }

  /**
   * This can be called without any providers, for example to build the view model from hand-made
   * dependencies. No argument is checked.
   */
  public static SearchCardsTabsViewModel newInstance(InfoLibraryService infoLibraryService,
      SharedPrefs prefs, ErrorMessagesProvider errorMessagesProvider) {
    return new SearchCardsTabsViewModel(infoLibraryService, prefs, errorMessagesProvider);
  }
}
