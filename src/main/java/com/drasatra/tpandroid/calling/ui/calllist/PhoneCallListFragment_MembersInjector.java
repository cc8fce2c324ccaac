/*
 * Populates five injected fields of a PhoneCallListFragment: prefs, the permissions service, two
 * bundle helpers and the calling service. injectMembers reads each provider once, in a fixed
 * order, and hands each value to a static setter that assigns exactly one field. The setters are
 * public static, so any one of them can be called alone to set a single field without touching the
 * others. create() only stores the providers.
 */
package com.drasatra.tpandroid.calling.ui.calllist;

import com.drasatra.tpandroid.calling.service.CallingService;
import com.drasatra.tpandroid.calling.utils.CallingBundleHelper;
import com.drasatra.tpandroid.core.storage.prefs.AppSharedPrefs;
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;
import com.drasatra.tpandroid.utilities.permissions.PermissionsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCallListFragment_MembersInjector implements MembersInjector<PhoneCallListFragment> {
  /**
   * Typed as AppSharedPrefs, which is the type injectPrefs assigns to the fragment's prefs field.
   */
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<SettingsBundleHelper> settingsBundleHelperProvider;

  private final Provider<CallingBundleHelper> callingBundleHelperProvider;

  private final Provider<CallingService> callingServiceProvider;

  public PhoneCallListFragment_MembersInjector(Provider<AppSharedPrefs> prefsProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider,
      Provider<CallingBundleHelper> callingBundleHelperProvider,
      Provider<CallingService> callingServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.settingsBundleHelperProvider = settingsBundleHelperProvider;
    this.callingBundleHelperProvider = callingBundleHelperProvider;
    this.callingServiceProvider = callingServiceProvider;
  }

  public static MembersInjector<PhoneCallListFragment> create(
      Provider<AppSharedPrefs> prefsProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider,
      Provider<CallingBundleHelper> callingBundleHelperProvider,
      Provider<CallingService> callingServiceProvider) {
    // No provider is read here; values are fetched only when injectMembers runs.
    return new PhoneCallListFragment_MembersInjector(prefsProvider, permissionsServiceProvider, settingsBundleHelperProvider, callingBundleHelperProvider, callingServiceProvider);
  }

  @Override
  public void injectMembers(PhoneCallListFragment instance) {
    // Fields are set in this order; if a provider throws partway through, the fields set before it
    // stay assigned and the later ones keep whatever values they had.
    injectPrefs(instance, prefsProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectSettingsBundleHelper(instance, settingsBundleHelperProvider.get());
    injectCallingBundleHelper(instance, callingBundleHelperProvider.get());
    injectCallingService(instance, callingServiceProvider.get());
  }

  public static void injectPrefs(PhoneCallListFragment instance, AppSharedPrefs prefs) {
    // Each setter writes the field directly, so every target field on PhoneCallListFragment must
    // be non-private and non-final for these assignments to compile.
    instance.prefs = prefs;
  }

  public static void injectPermissionsService(PhoneCallListFragment instance,
      PermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectSettingsBundleHelper(PhoneCallListFragment instance,
      SettingsBundleHelper settingsBundleHelper) {
    instance.settingsBundleHelper = settingsBundleHelper;
  }

  public static void injectCallingBundleHelper(PhoneCallListFragment instance,
      CallingBundleHelper callingBundleHelper) {
    instance.callingBundleHelper = callingBundleHelper;
  }

  public static void injectCallingService(PhoneCallListFragment instance,
      CallingService callingService) {
    // Assigns whatever the provider returned, including null, without a check.
    instance.callingService = callingService;
  }
}
