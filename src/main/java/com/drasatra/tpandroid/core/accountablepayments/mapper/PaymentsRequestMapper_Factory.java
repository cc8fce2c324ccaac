/*
 * Supplies PaymentsRequestMapper objects with no dependencies. One shared factory comes from
 * create, and every get or newInstance call returns a newly built mapper.
 */
package com.drasatra.tpandroid.core.accountablepayments.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsRequestMapper_Factory implements Factory<PaymentsRequestMapper> {
  @Override
  public PaymentsRequestMapper get() {
    return newInstance();
  }

  public static PaymentsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsRequestMapper newInstance() {
    return new PaymentsRequestMapper();
  }

  // Deferring creation to this holder keeps the factory unbuilt until create first runs.
  private static final class InstanceHolder {
    static final PaymentsRequestMapper_Factory INSTANCE = new PaymentsRequestMapper_Factory();
  }
}
