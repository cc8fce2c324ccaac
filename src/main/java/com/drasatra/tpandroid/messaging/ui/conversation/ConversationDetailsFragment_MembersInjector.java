/*
 * Sets the bundleHelper field of a ConversationDetailsFragment. injectMembers draws a fresh value
 * from the provider on every call, and the static injectBundleHelper lets callers set the field
 * directly without a provider.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationDetailsFragment_MembersInjector implements MembersInjector<ConversationDetailsFragment> {
  private final Provider<MessagingBundleHelper> bundleHelperProvider;

  public ConversationDetailsFragment_MembersInjector(
      Provider<MessagingBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ConversationDetailsFragment> create(
      Provider<MessagingBundleHelper> bundleHelperProvider) {
    return new ConversationDetailsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ConversationDetailsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(ConversationDetailsFragment instance,
      MessagingBundleHelper bundleHelper) {
    // A plain field write, so bundleHelper must be at least package-visible, and it reads null on
    // any fragment that was not injected.
    instance.bundleHelper = bundleHelper;
  }
}
