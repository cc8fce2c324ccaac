/*
 * Hands out a new BadgeDataOutcomeMapper on every get call, using one stateless factory that is
 * created lazily through a holder class.
 */
package com.drasatra.tpandroid.core.networking.repository;

import dagger.internal.Factory;

public final class BadgeDataOutcomeMapper_Factory implements Factory<BadgeDataOutcomeMapper> {
  @Override
  public BadgeDataOutcomeMapper get() {
    return newInstance();
  }

  public static BadgeDataOutcomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Constructs a fresh mapper each time, so callers never receive a shared instance from here.
   */
  public static BadgeDataOutcomeMapper newInstance() {
    return new BadgeDataOutcomeMapper();
  }

  private static final class InstanceHolder {
    static final BadgeDataOutcomeMapper_Factory INSTANCE = new BadgeDataOutcomeMapper_Factory();
  }
}
