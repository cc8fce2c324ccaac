/*
 * Hands out a new BadgeDomainOutcomeMapper on every get call through one stateless factory that is
 * kept in a lazily loaded holder class.
 */
package com.drasatra.tpandroid.core.networking.manager;

import dagger.internal.Factory;

public final class BadgeDomainOutcomeMapper_Factory implements Factory<BadgeDomainOutcomeMapper> {
  @Override
  public BadgeDomainOutcomeMapper get() {
    return newInstance();
  }

  public static BadgeDomainOutcomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached here, so each call constructs a separate mapper.
   */
  public static BadgeDomainOutcomeMapper newInstance() {
    return new BadgeDomainOutcomeMapper();
  }

  private static final class InstanceHolder {
    static final BadgeDomainOutcomeMapper_Factory INSTANCE = new BadgeDomainOutcomeMapper_Factory();
  }
}
