/*
 * Builds PhoneVerificationViewModel instances, which need no dependencies. create always returns
 * one shared factory object, yet get and newInstance build a new view model on every call.
 */
package com.drasatra.tpandroid.accountablepayments.ui.phonenumber;

import dagger.internal.Factory;

public final class PhoneVerificationViewModel_Factory implements Factory<PhoneVerificationViewModel> {
  @Override
  public PhoneVerificationViewModel get() {
    return newInstance();
  }

  public static PhoneVerificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneVerificationViewModel newInstance() {
    return new PhoneVerificationViewModel();
  }

  /**
   * The holder class creates INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PhoneVerificationViewModel_Factory INSTANCE = new PhoneVerificationViewModel_Factory();
  }
}
