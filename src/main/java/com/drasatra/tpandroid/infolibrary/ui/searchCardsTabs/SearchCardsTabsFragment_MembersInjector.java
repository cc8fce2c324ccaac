/*
 * Fills the bundleHelper field of a SearchCardsTabsFragment. injectMembers asks the stored
 * provider for an InfoLibraryBundleHelper and passes it to the static injectBundleHelper, which
 * writes the field directly.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs;

import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCardsTabsFragment_MembersInjector implements MembersInjector<SearchCardsTabsFragment> {
  private final Provider<InfoLibraryBundleHelper> bundleHelperProvider;

  public SearchCardsTabsFragment_MembersInjector(
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<SearchCardsTabsFragment> create(
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    return new SearchCardsTabsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(SearchCardsTabsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(SearchCardsTabsFragment instance,
      InfoLibraryBundleHelper bundleHelper) {
    // This is a direct field write, so bundleHelper cannot be private in the fragment. Any earlier
    // value is overwritten, and a null from the provider is stored as is.
    instance.bundleHelper = bundleHelper;
  }
}
