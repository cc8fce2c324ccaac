/*
 * Fills the bundleHelper field of an EmailMessagingRecordDialogFragment. The injector keeps a
 * provider of MessagingBundleHelper; injectMembers fetches one value from it and passes it to the
 * static injectBundleHelper, which assigns the field.
 */
package com.drasatra.tpandroid.messaging.ui.emailmessagingrecord;

import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailMessagingRecordDialogFragment_MembersInjector implements MembersInjector<EmailMessagingRecordDialogFragment> {
  private final Provider<MessagingBundleHelper> bundleHelperProvider;

  public EmailMessagingRecordDialogFragment_MembersInjector(
      Provider<MessagingBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<EmailMessagingRecordDialogFragment> create(
      Provider<MessagingBundleHelper> bundleHelperProvider) {
    return new EmailMessagingRecordDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(EmailMessagingRecordDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(EmailMessagingRecordDialogFragment instance,
      MessagingBundleHelper bundleHelper) {
    // The field is assigned directly from this class, so the fragment's bundleHelper field must
    // stay non-private and in this package. A later call replaces any earlier value.
    instance.bundleHelper = bundleHelper;
  }
}
