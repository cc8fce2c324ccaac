/*
 * Supplies CallingDataOutcomeMapper objects to Dagger: one shared factory serves every request,
 * and each get or newInstance call builds a new mapper with no arguments.
 */
package com.drasatra.tpandroid.calling.repository;

import dagger.internal.Factory;

public final class CallingDataOutcomeMapper_Factory implements Factory<CallingDataOutcomeMapper> {
  @Override
  public CallingDataOutcomeMapper get() {
    return newInstance();
  }

  public static CallingDataOutcomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallingDataOutcomeMapper newInstance() {
    return new CallingDataOutcomeMapper();
  }

  /**
   * The holder class creates the shared factory the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final CallingDataOutcomeMapper_Factory INSTANCE = new CallingDataOutcomeMapper_Factory();
  }
}
