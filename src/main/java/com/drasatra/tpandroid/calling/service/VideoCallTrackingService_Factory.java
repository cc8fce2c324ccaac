/*
 * Supplies VideoCallTrackingService objects for Dagger, each built around a CallingService taken
 * from the one injected provider. get() fetches that CallingService at call time and passes it to
 * newInstance, so every call makes a new tracking service and nothing is cached here.
 */
package com.drasatra.tpandroid.calling.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCallTrackingService_Factory implements Factory<VideoCallTrackingService> {
  private final Provider<CallingService> callingServiceProvider;

  public VideoCallTrackingService_Factory(Provider<CallingService> callingServiceProvider) {
    this.callingServiceProvider = callingServiceProvider;
  }

  @Override
  public VideoCallTrackingService get() {
    return newInstance(callingServiceProvider.get());
  }

  public static VideoCallTrackingService_Factory create(
      Provider<CallingService> callingServiceProvider) {
    return new VideoCallTrackingService_Factory(callingServiceProvider);
  }

  public static VideoCallTrackingService newInstance(CallingService callingService) {
    return new VideoCallTrackingService(callingService);
  }
}
