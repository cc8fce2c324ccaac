/*
 * Fills two fields of a TabListFragment, prefs and bundleHelper, from their providers.
 * injectMembers resolves prefs first and then bundleHelper, and passes each value to a static
 * setter that assigns the field directly, so both fields must stay visible to this package. The
 * static setters also let a caller inject one field with a value it already holds.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabListFragment_MembersInjector implements MembersInjector<TabListFragment> {
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<InfoLibraryBundleHelper> bundleHelperProvider;

  public TabListFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider,
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<TabListFragment> create(Provider<AppSharedPrefs> prefsProvider,
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    return new TabListFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(TabListFragment instance) {
    // If prefsProvider.get throws, bundleHelper is left unset as well, because the second line
    // never runs.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectPrefs(TabListFragment instance, AppSharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(TabListFragment instance,
      InfoLibraryBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
