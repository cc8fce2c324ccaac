/*
 * Dagger factory that turns a provider of ConversationDeepLinkingBundleHelper into
 * CalendarDeeplinkUtils. create() stores the provider, and each get() pulls a helper from it and
 * hands it to newInstance, which calls the constructor.
 */
package com.drasatra.tpandroid.calendar.util;

import com.drasatra.tpandroid.utilities.navigation.arg.ConversationDeepLinkingBundleHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarDeeplinkUtils_Factory implements Factory<CalendarDeeplinkUtils> {
  private final Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider;

  private CalendarDeeplinkUtils_Factory(
      Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider) {
    this.conversationDeepLinkingBundleHelperProvider = conversationDeepLinkingBundleHelperProvider;
  }

  @Override
  public CalendarDeeplinkUtils get() {
    // The provider is asked again on every get(), so whether two results share one helper depends
    // on that provider.
    return newInstance(conversationDeepLinkingBundleHelperProvider.get());
  }

  public static CalendarDeeplinkUtils_Factory create(
      Provider<ConversationDeepLinkingBundleHelper> conversationDeepLinkingBundleHelperProvider) {
    // Each call makes a new factory; unlike the no-argument factories, there is no shared
    // instance.
    return new CalendarDeeplinkUtils_Factory(conversationDeepLinkingBundleHelperProvider);
  }

  public static CalendarDeeplinkUtils newInstance(
      ConversationDeepLinkingBundleHelper conversationDeepLinkingBundleHelper) {
    return new CalendarDeeplinkUtils(conversationDeepLinkingBundleHelper);
  }
}
