/*
 * Fills the injected fields of an IntroDialogFragment. injectMembers asks the provider for an
 * IntroDialogBundleHelper and hands it to injectBundleHelper, which writes it into the fragment's
 * bundleHelper field.
 */
package com.drasatra.tpandroid.utilities.introdialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroDialogFragment_MembersInjector implements MembersInjector<IntroDialogFragment> {
  private final Provider<IntroDialogBundleHelper> bundleHelperProvider;

  public IntroDialogFragment_MembersInjector(
      Provider<IntroDialogBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<IntroDialogFragment> create(
      Provider<IntroDialogBundleHelper> bundleHelperProvider) {
    return new IntroDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(IntroDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(IntroDialogFragment instance,
      IntroDialogBundleHelper bundleHelper) {
    // This is a direct field write, so bundleHelper must not be private, and any value already in
    // the field is replaced.
    instance.bundleHelper = bundleHelper;
  }
}
