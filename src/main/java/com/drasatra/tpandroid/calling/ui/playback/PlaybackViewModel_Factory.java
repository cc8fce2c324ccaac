/*
 * Supplies PlaybackViewModel instances for Dagger. The view model needs no dependencies, so a
 * single lazily created factory serves every request.
 */
package com.drasatra.tpandroid.calling.ui.playback;

import dagger.internal.Factory;

public final class PlaybackViewModel_Factory implements Factory<PlaybackViewModel> {
  @Override
  public PlaybackViewModel get() {
    // A new view model is built on each call; only the factory itself is shared.
    return newInstance();
  }

  public static PlaybackViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaybackViewModel newInstance() {
    return new PlaybackViewModel();
  }

  private static final class InstanceHolder {
    private static final PlaybackViewModel_Factory INSTANCE = new PlaybackViewModel_Factory();
  }
}
