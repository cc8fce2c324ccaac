/*
 * Supplies the KeyModule value for VideoNotificationsViewModel as a Factory. get() boxes the
 * result of the static provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.drasatra.tpandroid.ui.videonotifications;

import dagger.internal.Factory;

public final class VideoNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoNotificationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create() first runs, and
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final VideoNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
