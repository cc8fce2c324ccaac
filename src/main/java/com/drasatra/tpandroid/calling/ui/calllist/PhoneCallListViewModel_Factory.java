/*
 * Builds PhoneCallListViewModel objects from six providers, taking a VideoCallTrackingService
 * alongside the CallingService and a single coroutine dispatcher for I/O. get() resolves every
 * provider at call time, in constructor order, and forwards the values to newInstance, which only
 * runs the constructor; create() merely stores the providers. Each get() yields a new ViewModel,
 * with no caching in this class.
 */
package com.drasatra.tpandroid.calling.ui.calllist;

import com.drasatra.tpandroid.calling.service.CallingService;
import com.drasatra.tpandroid.calling.service.VideoCallTrackingService;
import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.utilities.permissions.PermissionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PhoneCallListViewModel_Factory implements Factory<PhoneCallListViewModel> {
  private final Provider<CallingService> callingServiceProvider;

  private final Provider<VideoCallTrackingService> trackingServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<SharedPrefs> prefsProvider;

  /**
   * Only an I/O dispatcher is passed here, whereas CallDetailsViewModel_Factory also supplies a
   * main dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PhoneCallListViewModel_Factory(Provider<CallingService> callingServiceProvider,
      Provider<VideoCallTrackingService> trackingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<PermissionsService> permissionsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.callingServiceProvider = callingServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PhoneCallListViewModel get() {
    // Provider calls run left to right; an exception from any of them stops construction and
    // reaches the caller, and providers already called are not undone.
    return newInstance(callingServiceProvider.get(), trackingServiceProvider.get(), badgeManagerProvider.get(), permissionsServiceProvider.get(), prefsProvider.get(), ioDispatcherProvider.get());
  }

  public static PhoneCallListViewModel_Factory create(
      Provider<CallingService> callingServiceProvider,
      Provider<VideoCallTrackingService> trackingServiceProvider,
      Provider<BadgeManager> badgeManagerProvider,
      Provider<PermissionsService> permissionsServiceProvider, Provider<SharedPrefs> prefsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new PhoneCallListViewModel_Factory(callingServiceProvider, trackingServiceProvider, badgeManagerProvider, permissionsServiceProvider, prefsProvider, ioDispatcherProvider);
  }

  public static PhoneCallListViewModel newInstance(CallingService callingService,
      VideoCallTrackingService trackingService, BadgeManager badgeManager,
      PermissionsService permissionsService, SharedPrefs prefs,
      CoroutineDispatcher ioDispatcher) {
    // Argument order follows the PhoneCallListViewModel constructor's parameter list and must be
    // kept in step with it.
    return new PhoneCallListViewModel(callingService, trackingService, badgeManager, permissionsService, prefs, ioDispatcher);
  }
}
