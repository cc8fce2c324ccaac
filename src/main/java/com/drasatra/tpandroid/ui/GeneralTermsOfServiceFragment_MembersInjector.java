/*
 * Sets the bundleHelper field on a GeneralTermsOfServiceFragment after the fragment has been
 * built. create stores a Provider. Each injectMembers call then asks that Provider for a
 * MainNavigationBundleHelper and passes it to the static injectBundleHelper. Callers that already
 * hold a helper can call injectBundleHelper directly.
 */
package com.drasatra.tpandroid.ui;

import com.drasatra.tpandroid.utils.MainNavigationBundleHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralTermsOfServiceFragment_MembersInjector implements MembersInjector<GeneralTermsOfServiceFragment> {
  // Read on every injectMembers call, not once, so whether fragments share one helper depends on
  // this Provider.
  private final Provider<MainNavigationBundleHelper> bundleHelperProvider;

  private GeneralTermsOfServiceFragment_MembersInjector(
      Provider<MainNavigationBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  @Override
  public void injectMembers(GeneralTermsOfServiceFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static MembersInjector<GeneralTermsOfServiceFragment> create(
      Provider<MainNavigationBundleHelper> bundleHelperProvider) {
    return new GeneralTermsOfServiceFragment_MembersInjector(bundleHelperProvider);
  }

  public static void injectBundleHelper(GeneralTermsOfServiceFragment instance,
      MainNavigationBundleHelper bundleHelper) {
    // Plain field assignment: a null helper is stored as given, and the field must be visible from
    // this package.
    instance.bundleHelper = bundleHelper;
  }
}
