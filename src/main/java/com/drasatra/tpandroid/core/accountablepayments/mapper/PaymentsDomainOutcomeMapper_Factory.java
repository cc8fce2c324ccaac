/*
 * Supplies PaymentsDomainOutcomeMapper objects without any dependencies. create hands out a single
 * shared factory, but each get or newInstance call constructs a separate mapper.
 */
package com.drasatra.tpandroid.core.accountablepayments.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsDomainOutcomeMapper_Factory implements Factory<PaymentsDomainOutcomeMapper> {
  @Override
  public PaymentsDomainOutcomeMapper get() {
    return newInstance();
  }

  public static PaymentsDomainOutcomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsDomainOutcomeMapper newInstance() {
    return new PaymentsDomainOutcomeMapper();
  }

  // JVM class initialization makes the one-time creation of this instance thread-safe.
  private static final class InstanceHolder {
    static final PaymentsDomainOutcomeMapper_Factory INSTANCE = new PaymentsDomainOutcomeMapper_Factory();
  }
}
