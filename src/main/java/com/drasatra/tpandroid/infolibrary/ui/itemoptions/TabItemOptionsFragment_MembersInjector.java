/*
 * Fills the bundleHelper field of a TabItemOptionsFragment from a Provider. injectMembers resolves
 * the provider on each call and passes the value to a static setter that assigns the field
 * directly, so that field must stay visible to this package.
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
public final class TabItemOptionsFragment_MembersInjector implements MembersInjector<TabItemOptionsFragment> {
  private final Provider<InfoLibraryBundleHelper> bundleHelperProvider;

  public TabItemOptionsFragment_MembersInjector(
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<TabItemOptionsFragment> create(
      Provider<InfoLibraryBundleHelper> bundleHelperProvider) {
    return new TabItemOptionsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(TabItemOptionsFragment instance) {
    // The provider is queried at injection time, so the field gets whatever the provider returns
    // at that moment.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(TabItemOptionsFragment instance,
      InfoLibraryBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
