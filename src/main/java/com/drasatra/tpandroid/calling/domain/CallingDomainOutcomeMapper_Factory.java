/*
 * Supplies CallingDomainOutcomeMapper objects to Dagger: one shared factory serves every request,
 * and each get or newInstance call builds a new mapper that takes no arguments.
 */
package com.drasatra.tpandroid.calling.domain;

import dagger.internal.Factory;

public final class CallingDomainOutcomeMapper_Factory implements Factory<CallingDomainOutcomeMapper> {
  @Override
  public CallingDomainOutcomeMapper get() {
    return newInstance();
  }

  public static CallingDomainOutcomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallingDomainOutcomeMapper newInstance() {
    return new CallingDomainOutcomeMapper();
  }

  /**
   * The nested holder creates the shared factory the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final CallingDomainOutcomeMapper_Factory INSTANCE = new CallingDomainOutcomeMapper_Factory();
  }
}
