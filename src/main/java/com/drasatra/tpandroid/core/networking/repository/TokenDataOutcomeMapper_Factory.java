/*
 * Supplies a new TokenDataOutcomeMapper on every get call through a single stateless factory held
 * in a lazily loaded holder class.
 */
package com.drasatra.tpandroid.core.networking.repository;

import dagger.internal.Factory;

public final class TokenDataOutcomeMapper_Factory implements Factory<TokenDataOutcomeMapper> {
  @Override
  public TokenDataOutcomeMapper get() {
    return newInstance();
  }

  public static TokenDataOutcomeMapper_Factory create() {
    // The shared factory is created on the first access to InstanceHolder and is reused after
    // that.
    return InstanceHolder.INSTANCE;
  }

  public static TokenDataOutcomeMapper newInstance() {
    return new TokenDataOutcomeMapper();
  }

  private static final class InstanceHolder {
    static final TokenDataOutcomeMapper_Factory INSTANCE = new TokenDataOutcomeMapper_Factory();
  }
}
