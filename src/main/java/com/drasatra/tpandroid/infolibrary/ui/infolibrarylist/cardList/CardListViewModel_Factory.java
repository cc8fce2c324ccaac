/*
 * Dagger factory for CardListViewModel, which needs an InfoLibraryService, SharedPrefs and an
 * ErrorMessagesProvider. create stores the three Providers. get reads each of them and hands the
 * values to newInstance, which calls the constructor in the same order.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardListViewModel_Factory implements Factory<CardListViewModel> {
  private final Provider<InfoLibraryService> infoLibraryServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  public CardListViewModel_Factory(Provider<InfoLibraryService> infoLibraryServiceProvider,
      Provider<SharedPrefs> prefsProvider, Provider<ErrorMessagesProvider> errorMessagesProvider) {
    this.infoLibraryServiceProvider = infoLibraryServiceProvider;
    this.prefsProvider = prefsProvider;
    this.errorMessagesProvider = errorMessagesProvider;
  }

  @Override
  public CardListViewModel get() {
    // Nothing is cached: every get builds a new view model from what the Providers return at that
    // moment. The order of the arguments matters because the constructor is positional: service,
    // then prefs, then error messages.
    return newInstance(infoLibraryServiceProvider.get(), prefsProvider.get(), errorMessagesProvider.get());
  }

  public static CardListViewModel_Factory create(
      Provider<InfoLibraryService> infoLibraryServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider) {
    return new CardListViewModel_Factory(infoLibraryServiceProvider, prefsProvider, errorMessagesProvider);
  }

  public static CardListViewModel newInstance(InfoLibraryService infoLibraryService,
      SharedPrefs prefs, ErrorMessagesProvider errorMessagesProvider) {
    return new CardListViewModel(infoLibraryService, prefs, errorMessagesProvider);
  }
}
