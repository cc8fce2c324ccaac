/*
 * Sets the settingsBundleHelper field of an AddTwoFactorFragment from a Provider held by this
 * injector. The constructor and create store the provider. Each injectMembers call asks the
 * provider for a value and passes it to the static injectSettingsBundleHelper, which can also be
 * called directly when a helper is already at hand.
 */
package com.drasatra.tpandroid.login.ui.twofactor;

import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddTwoFactorFragment_MembersInjector implements MembersInjector<AddTwoFactorFragment> {
  private final Provider<SettingsBundleHelper> settingsBundleHelperProvider;

  public AddTwoFactorFragment_MembersInjector(
      Provider<SettingsBundleHelper> settingsBundleHelperProvider) {
    this.settingsBundleHelperProvider = settingsBundleHelperProvider;
  }

  public static MembersInjector<AddTwoFactorFragment> create(
      Provider<SettingsBundleHelper> settingsBundleHelperProvider) {
    return new AddTwoFactorFragment_MembersInjector(settingsBundleHelperProvider);
  }

  @Override
  public void injectMembers(AddTwoFactorFragment instance) {
    // A fresh get() on every call, so whether fragments share one helper depends on how the
    // provider is bound, not on this class.
    injectSettingsBundleHelper(instance, settingsBundleHelperProvider.get());
  }

  public static void injectSettingsBundleHelper(AddTwoFactorFragment instance,
      SettingsBundleHelper settingsBundleHelper) {
    // Plain field write: the field must be accessible from this package, and a null from the
    // provider is stored as is.
    instance.settingsBundleHelper = settingsBundleHelper;
  }
}
