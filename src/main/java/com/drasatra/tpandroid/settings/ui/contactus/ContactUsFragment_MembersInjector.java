/*
 * Sets the bundleHelper field of a ContactUsFragment from a provider. injectMembers asks the
 * stored provider for a value on each call and passes it to the static injectBundleHelper. Code
 * that already holds a helper can call injectBundleHelper directly and skip the provider.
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
public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<SettingsBundleHelper> bundleHelperProvider;

  public ContactUsFragment_MembersInjector(Provider<SettingsBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<SettingsBundleHelper> bundleHelperProvider) {
    return new ContactUsFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(ContactUsFragment instance,
      SettingsBundleHelper bundleHelper) {
    // Writes the field directly, so bundleHelper must be visible from this package; a null
    // argument is stored as is.
    instance.bundleHelper = bundleHelper;
  }
}
