/*
 * Fills the bundleHelper field of a TicketCreatedDialogFragment. injectMembers asks the stored
 * provider for a value and hands it to the static injectBundleHelper, which only assigns the
 * field. Because the provider is consulted on every call, injecting the same fragment twice
 * replaces the field with whatever the provider returns the second time.
 */
package com.drasatra.tpandroid.settings.ui.contactus;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TicketCreatedDialogFragment_MembersInjector implements MembersInjector<TicketCreatedDialogFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public TicketCreatedDialogFragment_MembersInjector(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<TicketCreatedDialogFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new TicketCreatedDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(TicketCreatedDialogFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(TicketCreatedDialogFragment instance,
      SettingsBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
