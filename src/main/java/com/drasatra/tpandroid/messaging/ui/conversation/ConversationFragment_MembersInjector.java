/*
 * Sets four fields of a ConversationFragment from four providers: prefs, permissionsService,
 * bundleHelper and appFileUtils. injectMembers pulls each provider once per call, in a fixed
 * order, and passes the value to the matching static setter. Each setter can also be called alone,
 * for example to put a stub in one field.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.messaging.ui.utils.MessagingBundleHelper;
import com.drasatra.tpandroid.utilities.file.AppFileUtils;
import com.drasatra.tpandroid.utilities.permissions.PermissionsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  /**
   * One provider per injected field. They are only held, and none is resolved until injectMembers
   * runs.
   */
  private final Provider<SharedPrefs> prefsProvider;

  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<MessagingBundleHelper> bundleHelperProvider;

  private final Provider<AppFileUtils> appFileUtilsProvider;

  public ConversationFragment_MembersInjector(Provider<SharedPrefs> prefsProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<MessagingBundleHelper> bundleHelperProvider,
      Provider<AppFileUtils> appFileUtilsProvider) {
    this.prefsProvider = prefsProvider;
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.bundleHelperProvider = bundleHelperProvider;
    this.appFileUtilsProvider = appFileUtilsProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor. The four provider types are
   * distinct, so the compiler catches any swap.
   */
  public static MembersInjector<ConversationFragment> create(Provider<SharedPrefs> prefsProvider,
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<MessagingBundleHelper> bundleHelperProvider,
      Provider<AppFileUtils> appFileUtilsProvider) {
    return new ConversationFragment_MembersInjector(prefsProvider, permissionsServiceProvider, bundleHelperProvider, appFileUtilsProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Fields are assigned in the order of these four lines. If a provider throws, fields set
    // earlier stay set and later ones stay null.
    injectPrefs(instance, prefsProvider.get());
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
    injectAppFileUtils(instance, appFileUtilsProvider.get());
  }

  public static void injectPrefs(ConversationFragment instance, SharedPrefs prefs) {
    // The setters are plain field writes, so these fields must be at least package-visible, and
    // they read null on a fragment that was never injected.
    instance.prefs = prefs;
  }

  public static void injectPermissionsService(ConversationFragment instance,
      PermissionsService permissionsService) {
    instance.permissionsService = permissionsService;
  }

  public static void injectBundleHelper(ConversationFragment instance,
      MessagingBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }

  public static void injectAppFileUtils(ConversationFragment instance, AppFileUtils appFileUtils) {
    instance.appFileUtils = appFileUtils;
  }
}
