/*
 * Builds VideoNotificationsViewModel instances from a RealTimeNotificationHelper and a
 * CoroutineDispatcher. get() resolves both stored providers on each call and hands them to the
 * static newInstance, which calls the constructor. create is a static shortcut for the constructor
 * that keeps the two providers.
 */
package com.drasatra.tpandroid.ui.videonotifications;

import com.drasatra.tpandroid.core.notifications.RealTimeNotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VideoNotificationsViewModel_Factory implements Factory<VideoNotificationsViewModel> {
  private final Provider<RealTimeNotificationHelper> notificationHelperProvider;

  /**
   * Typed only as CoroutineDispatcher, so which dispatcher arrives is decided by the binding
   * behind this provider, not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VideoNotificationsViewModel_Factory(
      Provider<RealTimeNotificationHelper> notificationHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VideoNotificationsViewModel get() {
    // Providers are resolved in argument order, notification helper first, and a new view model is
    // built on every call; nothing is cached here.
    return newInstance(notificationHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static VideoNotificationsViewModel_Factory create(
      Provider<RealTimeNotificationHelper> notificationHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VideoNotificationsViewModel_Factory(notificationHelperProvider, ioDispatcherProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand; the arguments go straight
   * to the constructor unchanged.
   */
  public static VideoNotificationsViewModel newInstance(
      RealTimeNotificationHelper notificationHelper, CoroutineDispatcher ioDispatcher) {
    return new VideoNotificationsViewModel(notificationHelper, ioDispatcher);
  }
}
