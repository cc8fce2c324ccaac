/*
 * Fills five fields of AccountablePaymentsFragment from Dagger providers. create wraps the
 * providers in an injector. injectMembers then calls get on each provider in turn and hands the
 * value to a matching static setter, which writes the fragment field directly. The setters are
 * public and static, so a single field can also be set without building an injector.
 */
package com.drasatra.tpandroid.accountablepayments.ui;

import com.drasatra.tpandroid.accountablepayments.utils.PaymentsBundleHelper;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;
import com.drasatra.tpandroid.utilities.introdialog.IntroDialogBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountablePaymentsFragment_MembersInjector implements MembersInjector<AccountablePaymentsFragment> {
  /**
   * The injector holds each provider rather than its value, so every injectMembers call asks for
   * the dependency again. Whether the fragment shares that object with others depends on how the
   * provider is bound.
   */
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<AppSharedPrefs> appSharedPrefsProvider;

  private final Provider<PaymentsBundleHelper> paymentsBundleHelperProvider;

  private final Provider<SettingsBundleHelper> settingsBundleHelperProvider;

  private final Provider<IntroDialogBundleHelper> introDialogBundleHelperProvider;

  public AccountablePaymentsFragment_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<PaymentsBundleHelper> paymentsBundleHelperProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider,
      Provider<IntroDialogBundleHelper> introDialogBundleHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.appSharedPrefsProvider = appSharedPrefsProvider;
    this.paymentsBundleHelperProvider = paymentsBundleHelperProvider;
    this.settingsBundleHelperProvider = settingsBundleHelperProvider;
    this.introDialogBundleHelperProvider = introDialogBundleHelperProvider;
  }

  public static MembersInjector<AccountablePaymentsFragment> create(
      Provider<SharedPrefs> prefsProvider, Provider<AppSharedPrefs> appSharedPrefsProvider,
      Provider<PaymentsBundleHelper> paymentsBundleHelperProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider,
      Provider<IntroDialogBundleHelper> introDialogBundleHelperProvider) {
    return new AccountablePaymentsFragment_MembersInjector(prefsProvider, appSharedPrefsProvider, paymentsBundleHelperProvider, settingsBundleHelperProvider, introDialogBundleHelperProvider);
  }

  /**
   * If one provider's get throws, the fields before it in this order are already written and the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(AccountablePaymentsFragment instance) {
    injectPrefs(instance, prefsProvider.get());
    injectAppSharedPrefs(instance, appSharedPrefsProvider.get());
    injectPaymentsBundleHelper(instance, paymentsBundleHelperProvider.get());
    injectSettingsBundleHelper(instance, settingsBundleHelperProvider.get());
    injectIntroDialogBundleHelper(instance, introDialogBundleHelperProvider.get());
  }

  /**
   * Assigning the field from another class only works while the fragment field is not private and
   * both classes stay in this package. The value, null included, is stored as given.
   */
  public static void injectPrefs(AccountablePaymentsFragment instance, SharedPrefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectAppSharedPrefs(AccountablePaymentsFragment instance,
      AppSharedPrefs appSharedPrefs) {
    instance.appSharedPrefs = appSharedPrefs;
  }

  public static void injectPaymentsBundleHelper(AccountablePaymentsFragment instance,
      PaymentsBundleHelper paymentsBundleHelper) {
    instance.paymentsBundleHelper = paymentsBundleHelper;
  }

  public static void injectSettingsBundleHelper(AccountablePaymentsFragment instance,
      SettingsBundleHelper settingsBundleHelper) {
    instance.settingsBundleHelper = settingsBundleHelper;
  }

  public static void injectIntroDialogBundleHelper(AccountablePaymentsFragment instance,
      IntroDialogBundleHelper introDialogBundleHelper) {
    instance.introDialogBundleHelper = introDialogBundleHelper;
  }
}
