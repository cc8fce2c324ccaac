/*
 * Fills the prefs and bundleHelper fields of an EnterEmailDialogFragment, which Dagger does not
 * construct itself. injectMembers asks each provider once per call and delegates to the static
 * setters, which write straight into the fragment's fields.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnterEmailDialogFragment_MembersInjector implements MembersInjector<EnterEmailDialogFragment> {
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<RecordsListBundleHelper> bundleHelperProvider;

  public EnterEmailDialogFragment_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<RecordsListBundleHelper> bundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<EnterEmailDialogFragment> create(
      Provider<SharedPrefs> prefsProvider,
      Provider<RecordsListBundleHelper> bundleHelperProvider) {
    return new EnterEmailDialogFragment_MembersInjector(prefsProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(EnterEmailDialogFragment instance) {
    // Prefs is set before bundleHelper; each call pulls fresh values, so injecting the same
    // fragment twice replaces both fields.
    injectPrefs(instance, prefsProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  // Static setters let other injection code assign one field at a time; the fragment's fields are
  // written directly, so they must stay visible to this package.
  public static void injectPrefs(EnterEmailDialogFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectBundleHelper(EnterEmailDialogFragment instance,
      RecordsListBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
