/*
 * Supplies PurchasingDataOutcomeMapper, which has no dependencies, through one shared factory
 * object.
 */
package com.drasatra.tpandroid.core.purchases.repository;

import dagger.internal.Factory;

public final class PurchasingDataOutcomeMapper_Factory implements Factory<PurchasingDataOutcomeMapper> {
  @Override
  public PurchasingDataOutcomeMapper get() {
    return newInstance();
  }

  public static PurchasingDataOutcomeMapper_Factory create() {
    // The holder class is only initialized on first access, so the single factory is created
    // lazily and thread-safely without locks.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always constructs a new mapper; only the factory is shared.
   */
  public static PurchasingDataOutcomeMapper newInstance() {
    return new PurchasingDataOutcomeMapper();
  }

  private static final class InstanceHolder {
    static final PurchasingDataOutcomeMapper_Factory INSTANCE = new PurchasingDataOutcomeMapper_Factory();
  }
}
