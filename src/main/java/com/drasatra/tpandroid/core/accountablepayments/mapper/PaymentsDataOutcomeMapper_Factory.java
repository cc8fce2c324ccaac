/*
 * Supplies PaymentsDataOutcomeMapper objects, which need no dependencies. create always returns
 * one shared factory, while get and newInstance build a new mapper on each call.
 */
package com.drasatra.tpandroid.core.accountablepayments.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsDataOutcomeMapper_Factory implements Factory<PaymentsDataOutcomeMapper> {
  @Override
  public PaymentsDataOutcomeMapper get() {
    return newInstance();
  }

  public static PaymentsDataOutcomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsDataOutcomeMapper newInstance() {
    return new PaymentsDataOutcomeMapper();
  }

  // The shared factory is created lazily, on first access to this holder class.
  private static final class InstanceHolder {
    static final PaymentsDataOutcomeMapper_Factory INSTANCE = new PaymentsDataOutcomeMapper_Factory();
  }
}
