/*
 * Fills two fields of a ManageSubscriptionDialogFragment, trackingService and bundleHelper, each
 * from its own provider. injectMembers draws from the providers and delegates to one static setter
 * per field; the setters can also be called alone with ready values. Nothing is checked, so a null
 * from a provider is stored unchanged.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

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
public final class ManageSubscriptionDialogFragment_MembersInjector implements MembersInjector<ManageSubscriptionDialogFragment> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public ManageSubscriptionDialogFragment_MembersInjector(
      Provider<TrackingService> trackingServiceProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ManageSubscriptionDialogFragment> create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new ManageSubscriptionDialogFragment_MembersInjector(trackingServiceProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(ManageSubscriptionDialogFragment instance) {
    // Tracking is set before the bundle helper; if the second provider throws, the fragment is
    // left with only trackingService assigned.
    injectTrackingService(instance, trackingServiceProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectTrackingService(ManageSubscriptionDialogFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectBundleHelper(ManageSubscriptionDialogFragment instance,
      SettingsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
