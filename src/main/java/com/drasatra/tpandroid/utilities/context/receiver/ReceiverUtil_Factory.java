/*
 * Creates ReceiverUtil objects for Dagger, putting off the Context lookup until each get() call
 * and leaving construction to newInstance, so code that already holds a Context can skip the
 * provider.
 */
package com.drasatra.tpandroid.utilities.context.receiver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverUtil_Factory implements Factory<ReceiverUtil> {
  private final Provider<Context> contextProvider;

  public ReceiverUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiverUtil get() {
    return newInstance(contextProvider.get());
  }

  public static ReceiverUtil_Factory create(Provider<Context> contextProvider) {
    return new ReceiverUtil_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context already in hand.
   */
  public static ReceiverUtil newInstance(Context context) {
    return new ReceiverUtil(context);
  }
}
