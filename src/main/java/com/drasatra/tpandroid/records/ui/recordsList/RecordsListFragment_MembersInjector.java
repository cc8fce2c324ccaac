/*
 * Fills the prefs and bundleHelper fields of a RecordsListFragment, which Dagger does not
 * construct itself. injectMembers pulls one value from each provider per call and hands it to the
 * static setters that assign the fragment's fields directly.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordsListFragment_MembersInjector implements MembersInjector<RecordsListFragment> {
  // Typed as AppSharedPrefs here, while the dialog fragment's injector uses SharedPrefs.
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<RecordsListBundleHelper> bundleHelperProvider;

  public RecordsListFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider,
      Provider<RecordsListBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<RecordsListFragment> create(
      Provider<AppSharedPrefs> prefsProvider,
      Provider<RecordsListBundleHelper> bundleHelperProvider) {
    return new RecordsListFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(RecordsListFragment instance) {
    // Order is prefs, then bundleHelper; repeating the call overwrites both with whatever the
    // providers return next.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectPrefs(RecordsListFragment instance, AppSharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(RecordsListFragment instance,
      RecordsListBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
