/*
 * Builds CallingDeeplinkUtils for Dagger from a single ConversationDeepLinkingBundleHelper
 * provider. create wraps the provider, and get() resolves it and delegates to newInstance, which
 * uses the class's no-argument constructor: its helpers sit in its companion object.
 */
package com.drasatra.tpandroid.calling.utils;

import com.drasatra.tpandroid.utilities.navigation.arg.ConversationDeepLinkingBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallingDeeplinkUtils_Factory implements Factory<CallingDeeplinkUtils> {
  private final Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider;

  private CallingDeeplinkUtils_Factory(
      Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider) {
    this.conversationDeepLinkingBundleHelperProvider = conversationDeepLinkingBundleHelperProvider;
  }

  @Override
  public CallingDeeplinkUtils get() {
    // The helper is fetched on every call; each call gives a new CallingDeeplinkUtils.
    return newInstance(conversationDeepLinkingBundleHelperProvider.get());
  }

  public static CallingDeeplinkUtils_Factory create(
      Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider) {
    return new CallingDeeplinkUtils_Factory(conversationDeepLinkingBundleHelperProvider);
  }

  /**
   * Lets callers build the utility directly when they already hold a bundle helper, skipping the
   * provider.
   */
  public static CallingDeeplinkUtils newInstance(
      ConversationDeepLinkingBundleHelper conversationDeepLinkingBundleHelper) {
    return new CallingDeeplinkUtils();
  }
}
