/*
 * Supplies WritingAssistResponseMapper to Dagger; with no dependencies, create() returns a single
 * shared factory, and each get() builds a new mapper through newInstance.
 */
package com.drasatra.tpandroid.core.messaging.mapper;

import dagger.internal.Factory;

public final class WritingAssistResponseMapper_Factory implements Factory<WritingAssistResponseMapper> {
  @Override
  public WritingAssistResponseMapper get() {
    return newInstance();
  }

  public static WritingAssistResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WritingAssistResponseMapper newInstance() {
    return new WritingAssistResponseMapper();
  }

  /**
   * Created on the first use of InstanceHolder, which only create() triggers.
   */
  private static final class InstanceHolder {
    static final WritingAssistResponseMapper_Factory INSTANCE = new WritingAssistResponseMapper_Factory();
  }
}
