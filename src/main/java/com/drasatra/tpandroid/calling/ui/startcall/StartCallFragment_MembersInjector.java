/*
 * Fills three fields of an already constructed StartCallFragment. injectMembers pulls a
 * PermissionsService, a CallingBundleHelper and a SettingsBundleHelper from its providers and
 * hands each to a static setter, which assigns the fragment's field directly. Because the setters
 * write the fields themselves, those fields must stay reachable from this package, not private.
 * The fragment must be injected before it reads any of the three fields.
 */
package com.drasatra.tpandroid.calling.ui.startcall;

import com.drasatra.tpandroid.calling.utils.CallingBundleHelper;
import com.drasatra.tpandroid.settings.utils.SettingsBundleHelper;
import com.drasatra.tpandroid.utilities.permissions.PermissionsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartCallFragment_MembersInjector implements MembersInjector<StartCallFragment> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<CallingBundleHelper> callingBundleHelperProvider;

  private final Provider<SettingsBundleHelper> settingsBundleHelperProvider;

  public StartCallFragment_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<CallingBundleHelper> callingBundleHelperProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.callingBundleHelperProvider = callingBundleHelperProvider;
    this.settingsBundleHelperProvider = settingsBundleHelperProvider;
  }

  public static MembersInjector<StartCallFragment> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<CallingBundleHelper> callingBundleHelperProvider,
      Provider<SettingsBundleHelper> settingsBundleHelperProvider) {
    return new StartCallFragment_MembersInjector(permissionsServiceProvider, callingBundleHelperProvider, settingsBundleHelperProvider);
  }

  @Override
  public void injectMembers(StartCallFragment instance) {
    // The fields are filled in this fixed order, and the provider is asked again for each
    // fragment. If one provider throws, the fields after it are left untouched.
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectCallingBundleHelper(instance, callingBundleHelperProvider.get());
    injectSettingsBundleHelper(instance, settingsBundleHelperProvider.get());
  }

  /**
   * The static setters let one field be set on its own, and each overwrites any value already in
   * the field.
   */
  public static void injectPermissionsService(StartCallFragment instance,
      PermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectCallingBundleHelper(StartCallFragment instance,
      CallingBundleHelper callingBundleHelper) {
    instance.callingBundleHelper = callingBundleHelper;
  }

  public static void injectSettingsBundleHelper(StartCallFragment instance,
      SettingsBundleHelper settingsBundleHelper) {
    instance.settingsBundleHelper = settingsBundleHelper;
  }
}
