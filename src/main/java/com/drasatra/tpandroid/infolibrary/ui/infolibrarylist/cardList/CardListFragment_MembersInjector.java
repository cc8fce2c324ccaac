/*
 * Dagger members injector that sets CardListFragment's prefs and bundleHelper fields directly.
 * Those fields are therefore not private, and they are filled after the fragment is constructed
 * rather than through its constructor.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardListFragment_MembersInjector implements MembersInjector<CardListFragment> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<InfoLibraryBundleHelper> bundleHelperProvider;

  public CardListFragment_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<CardListFragment> create(Provider<SharedPrefs> prefsProvider,
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    return new CardListFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(CardListFragment instance) {
    // Each call draws fresh values from the Providers, prefs first and then bundleHelper, and
    // overwrites whatever those fields held before.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  /**
   * The static setters let a caller inject a single field without building an injector.
   */
  public static void injectPrefs(CardListFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(CardListFragment instance,
      InfoLibraryBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
