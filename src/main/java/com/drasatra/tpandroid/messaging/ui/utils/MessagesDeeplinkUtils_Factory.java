/*
 * Supplies MessagesDeeplinkUtils objects to the Dagger graph. create stores a provider of
 * ConversationDeepLinkingBundleHelper. Each get call pulls a helper from that provider and hands
 * it to newInstance, which calls the no-argument constructor (the class keeps its helpers in its
 * companion object). Nothing is cached in this factory, so each get returns a new
 * MessagesDeeplinkUtils.
 */
package com.drasatra.tpandroid.messaging.ui.utils;

import com.drasatra.tpandroid.utilities.navigation.arg.ConversationDeepLinkingBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesDeeplinkUtils_Factory implements Factory<MessagesDeeplinkUtils> {
  private final Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider;

  private MessagesDeeplinkUtils_Factory(
      Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider) {
    this.conversationDeepLinkingBundleHelperProvider = conversationDeepLinkingBundleHelperProvider;
  }

  @Override
  public MessagesDeeplinkUtils get() {
    return newInstance(conversationDeepLinkingBundleHelperProvider.get());
  }

  public static MessagesDeeplinkUtils_Factory create(
      Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider) {
    return new MessagesDeeplinkUtils_Factory(conversationDeepLinkingBundleHelperProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a
  // ConversationDeepLinkingBundleHelper.
  public static MessagesDeeplinkUtils newInstance(
      ConversationDeepLinkingBundleHelper conversationDeepLinkingBundleHelper) {
    return new MessagesDeeplinkUtils();
  }
}
