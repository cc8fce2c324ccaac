/*
 * Supplies VaultDomainOutcomeMapper objects to Dagger: get makes a new mapper on each call, while
 * create always returns a single factory from a lazily initialised holder.
 */
package com.drasatra.tpandroid.vault.domain;

import dagger.internal.Factory;

public final class VaultDomainOutcomeMapper_Factory implements Factory<VaultDomainOutcomeMapper> {
  @Override
  public VaultDomainOutcomeMapper get() {
    return newInstance();
  }

  public static VaultDomainOutcomeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaultDomainOutcomeMapper newInstance() {
    return new VaultDomainOutcomeMapper();
  }

  private static final class InstanceHolder {
    static final VaultDomainOutcomeMapper_Factory INSTANCE = new VaultDomainOutcomeMapper_Factory();
  }
}
