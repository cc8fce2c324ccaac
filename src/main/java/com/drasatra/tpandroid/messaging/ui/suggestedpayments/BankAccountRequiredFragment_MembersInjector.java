/*
 * Sets the one MessagingBundleHelper field of a BankAccountRequiredFragment. create captures the
 * provider. injectMembers fetches a value from it on each call and passes it to the static setter,
 * which assigns the fragment field directly.
 */
package com.drasatra.tpandroid.messaging.ui.suggestedpayments;

import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankAccountRequiredFragment_MembersInjector implements MembersInjector<BankAccountRequiredFragment> {
  private final Provider<MessagingBundleHelper> messagingBundleHelperProvider;

  private BankAccountRequiredFragment_MembersInjector(
      Provider<MessagingBundleHelper> messagingBundleHelperProvider) {
    this.messagingBundleHelperProvider = messagingBundleHelperProvider;
  }

  @Override
  public void injectMembers(BankAccountRequiredFragment instance) {
    injectMessagingBundleHelper(instance, messagingBundleHelperProvider.get());
  }

  public static MembersInjector<BankAccountRequiredFragment> create(
      Provider<MessagingBundleHelper> messagingBundleHelperProvider) {
    return new BankAccountRequiredFragment_MembersInjector(messagingBundleHelperProvider);
  }

  /**
   * Stores the value as given, with no null check. The fragment field must stay visible within
   * this package for this assignment to compile.
   */
  public static void injectMessagingBundleHelper(BankAccountRequiredFragment instance,
      MessagingBundleHelper messagingBundleHelper) {
    instance.messagingBundleHelper = messagingBundleHelper;
  }
}
