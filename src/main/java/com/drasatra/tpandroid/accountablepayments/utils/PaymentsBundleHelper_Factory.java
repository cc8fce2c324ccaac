/*
 * Creates PaymentsBundleHelper objects for Dagger; the helper needs no dependencies. create
 * returns one shared factory from a holder class that is initialized on first use. get and
 * newInstance build a new helper on every call.
 */
package com.drasatra.tpandroid.accountablepayments.utils;

import dagger.internal.Factory;

public final class PaymentsBundleHelper_Factory implements Factory<PaymentsBundleHelper> {
  @Override
  public PaymentsBundleHelper get() {
    return newInstance();
  }

  public static PaymentsBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsBundleHelper newInstance() {
    return new PaymentsBundleHelper();
  }

  private static final class InstanceHolder {
    private static final PaymentsBundleHelper_Factory INSTANCE = new PaymentsBundleHelper_Factory();
  }
}
