/*
 * Dagger factory for ConversationDeepLinkingBundleHelper, a class with a no-argument constructor,
 * so the factory holds no state.
 */
package com.drasatra.tpandroid.utilities.navigation.arg;

import dagger.internal.Factory;

public final class ConversationDeepLinkingBundleHelper_Factory implements Factory<ConversationDeepLinkingBundleHelper> {
  @Override
  public ConversationDeepLinkingBundleHelper get() {
    return newInstance();
  }

  public static ConversationDeepLinkingBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationDeepLinkingBundleHelper newInstance() {
    return new ConversationDeepLinkingBundleHelper();
  }

  /**
   * The holder class defers building the single shared factory until create first loads it, and
   * every later create returns that same object.
   */
  private static final class InstanceHolder {
    static final ConversationDeepLinkingBundleHelper_Factory INSTANCE = new ConversationDeepLinkingBundleHelper_Factory();
  }
}
