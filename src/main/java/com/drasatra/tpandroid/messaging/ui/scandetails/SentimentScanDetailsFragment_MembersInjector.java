/*
 * Fills the two helper fields of a SentimentScanDetailsFragment. create wraps a bundle-helper
 * provider and a UI-helper provider in an injector. injectMembers then asks each provider for a
 * value and passes it to the matching static setter, which writes straight into the fragment
 * field. Those fields must therefore stay visible within this package.
 */
package com.drasatra.tpandroid.messaging.ui.scandetails;

import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper;
import com.drasatra.tpandroid.messaging.ui.utils.SentimentScannerUiUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SentimentScanDetailsFragment_MembersInjector implements MembersInjector<SentimentScanDetailsFragment> {
  private final Provider<MessagingBundleHelper> bundleHelperProvider;

  private final Provider<SentimentScannerUiUtils> uiHelperProvider;

  private SentimentScanDetailsFragment_MembersInjector(
      Provider<MessagingBundleHelper> bundleHelperProvider,
      Provider<SentimentScannerUiUtils> uiHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
    this.uiHelperProvider = uiHelperProvider;
  }

  @Override
  public void injectMembers(SentimentScanDetailsFragment instance) {
    // The providers are queried on each call, not when the injector is created, so each fragment
    // gets whatever the providers return at that moment.
    injectBundleHelper(instance, bundleHelperProvider.get());
    injectUiHelper(instance, uiHelperProvider.get());
  }

  public static MembersInjector<SentimentScanDetailsFragment> create(
      Provider<MessagingBundleHelper> bundleHelperProvider,
      Provider<SentimentScannerUiUtils> uiHelperProvider) {
    return new SentimentScanDetailsFragment_MembersInjector(bundleHelperProvider, uiHelperProvider);
  }

  /**
   * Static so a caller that already holds a helper can set the field without building an injector.
   * There is no null check, so a null argument is stored as given.
   */
  public static void injectBundleHelper(SentimentScanDetailsFragment instance,
      MessagingBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }

  public static void injectUiHelper(SentimentScanDetailsFragment instance,
      SentimentScannerUiUtils uiHelper) {
    instance.uiHelper = uiHelper;
  }
}
