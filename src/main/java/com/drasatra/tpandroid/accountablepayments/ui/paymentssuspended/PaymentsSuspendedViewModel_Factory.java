/*
 * Builds PaymentsSuspendedViewModel instances through its no-argument constructor. With no
 * dependencies the factory holds no state, so create returns one shared instance from a holder
 * class, while each get call still constructs a new view model.
 */
package com.drasatra.tpandroid.accountablepayments.ui.paymentssuspended;

import dagger.internal.Factory;

public final class PaymentsSuspendedViewModel_Factory implements Factory<PaymentsSuspendedViewModel> {
  @Override
  public PaymentsSuspendedViewModel get() {
    return newInstance();
  }

  public static PaymentsSuspendedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsSuspendedViewModel newInstance() {
    return new PaymentsSuspendedViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, the first time create reads INSTANCE.
     */
    private static final PaymentsSuspendedViewModel_Factory INSTANCE = new PaymentsSuspendedViewModel_Factory();
  }
}
