/*
 * Supplies PhoneNumberUtilityWrapper objects to Dagger: get builds a new wrapper on every call,
 * while create always returns the same factory, held in a lazily initialised holder.
 */
package com.drasatra.tpandroid.utilities.telephone;

import dagger.internal.Factory;

public final class PhoneNumberUtilityWrapper_Factory implements Factory<PhoneNumberUtilityWrapper> {
  @Override
  public PhoneNumberUtilityWrapper get() {
    return newInstance();
  }

  public static PhoneNumberUtilityWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberUtilityWrapper newInstance() {
    return new PhoneNumberUtilityWrapper();
  }

  private static final class InstanceHolder {
    static final PhoneNumberUtilityWrapper_Factory INSTANCE = new PhoneNumberUtilityWrapper_Factory();
  }
}
