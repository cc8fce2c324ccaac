/*
 * Hands out a new AttachmentDataOutcomeMapper on each get call through one stateless factory
 * instance, which is created lazily in a holder class.
 */
package com.drasatra.tpandroid.core.networking.repository;

import dagger.internal.Factory;

public final class AttachmentDataOutcomeMapper_Factory implements Factory<AttachmentDataOutcomeMapper> {
  @Override
  public AttachmentDataOutcomeMapper get() {
    return newInstance();
  }

  public static AttachmentDataOutcomeMapper_Factory create() {
    // Returns the same factory object every time, while the mapper it produces is never shared.
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentDataOutcomeMapper newInstance() {
    return new AttachmentDataOutcomeMapper();
  }

  private static final class InstanceHolder {
    static final AttachmentDataOutcomeMapper_Factory INSTANCE = new AttachmentDataOutcomeMapper_Factory();
  }
}
