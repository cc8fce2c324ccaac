/*
 * Supplies MessagingRequestMapper to Dagger; the mapper needs no dependencies, so create() always
 * returns one shared factory while get() builds a new mapper each time.
 */
package com.drasatra.tpandroid.core.messaging.mapper;

import dagger.internal.Factory;

public final class MessagingRequestMapper_Factory implements Factory<MessagingRequestMapper> {
  @Override
  public MessagingRequestMapper get() {
    return newInstance();
  }

  public static MessagingRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingRequestMapper newInstance() {
    return new MessagingRequestMapper();
  }

  /**
   * The holder class defers creating the factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final MessagingRequestMapper_Factory INSTANCE = new MessagingRequestMapper_Factory();
  }
}
