/*
 * Fills three fields of an UpgradeSubscriptionDialogFragment: purchasingService, trackingService
 * and bundleHelper. injectMembers draws one value from each stored provider and hands it to the
 * matching static setter, which does a plain field assignment. The setters are public and static,
 * so a caller holding ready dependencies can set any one field without providers.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import com.drasatra.tpandroid.core.purchases.PurchasingService;
import com.drasatra.tpandroid.core.tracking.service.TrackingService;
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpgradeSubscriptionDialogFragment_MembersInjector implements MembersInjector<UpgradeSubscriptionDialogFragment> {
  // Held unresolved; each injectMembers call reads it again, so one injector can serve many
  // fragments.
  private final Provider<PurchasingService> purchasingServiceProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public UpgradeSubscriptionDialogFragment_MembersInjector(
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.purchasingServiceProvider = purchasingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<UpgradeSubscriptionDialogFragment> create(
      Provider<PurchasingService> purchasingServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new UpgradeSubscriptionDialogFragment_MembersInjector(purchasingServiceProvider, trackingServiceProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(UpgradeSubscriptionDialogFragment instance) {
    // Fields are set in the order purchasing, tracking, bundle helper; a provider that throws
    // leaves the later fields unset, so a failure in the tracking provider leaves only
    // purchasingService assigned.
    injectPurchasingService(instance, purchasingServiceProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  // Each setter touches only its own field, so the setters can be called in any order.
  public static void injectPurchasingService(UpgradeSubscriptionDialogFragment instance,
      PurchasingService purchasingService) {
    instance.purchasingService = purchasingService;
  }

  public static void injectTrackingService(UpgradeSubscriptionDialogFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectBundleHelper(UpgradeSubscriptionDialogFragment instance,
      SettingsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
