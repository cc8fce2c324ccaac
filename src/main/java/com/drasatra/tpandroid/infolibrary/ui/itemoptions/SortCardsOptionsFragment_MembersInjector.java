/*
 * Fills the bundleHelper field of a SortCardsOptionsFragment from a Provider. injectMembers
 * resolves the provider on each call and passes the value to a static setter that assigns the
 * field directly, so that field must stay visible to this package.
 */
package com.drasatra.tpandroid.infolibrary.ui.itemoptions;

import com.drasatra.tpandroid.infolibrary.utils.InfoLibraryBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SortCardsOptionsFragment_MembersInjector implements MembersInjector<SortCardsOptionsFragment> {
  private final Provider<InfoLibraryBundleHelper> bundleHelperProvider;

  public SortCardsOptionsFragment_MembersInjector(
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<SortCardsOptionsFragment> create(
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    return new SortCardsOptionsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(SortCardsOptionsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(SortCardsOptionsFragment instance,
      InfoLibraryBundleHelper bundleHelper) {
    // Plain assignment with no null check, and a second injection overwrites the earlier value.
    instance.bundleHelper = bundleHelper;
  }
}
