/*
 * Fills the permissionsService and bundleHelper fields of a NewJournalEntryFragment from two
 * Providers held by this injector. injectMembers asks each Provider for a value on every call and
 * hands it to a static setter. Other code may also call these setters directly when it already
 * holds an instance and a value.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry;

import com.drasatra.tpandroid.utilities.permissions.PermissionsService;
import com.drasatra.tpandroid.vault.utils.VaultBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewJournalEntryFragment_MembersInjector implements MembersInjector<NewJournalEntryFragment> {
  private final Provider<PermissionsService> permissionsServiceProvider;

  private final Provider<VaultBundleHelper> bundleHelperProvider;

  public NewJournalEntryFragment_MembersInjector(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<VaultBundleHelper> bundleHelperProvider) {
    this.permissionsServiceProvider = permissionsServiceProvider;
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<NewJournalEntryFragment> create(
      Provider<PermissionsService> permissionsServiceProvider,
      Provider<VaultBundleHelper> bundleHelperProvider) {
    return new NewJournalEntryFragment_MembersInjector(permissionsServiceProvider, bundleHelperProvider);
  }

  @Override
  public void injectMembers(NewJournalEntryFragment instance) {
    // The two fields are set one after the other, and neither setter reads the other field, so
    // this order carries no dependency.
    injectPermissionsService(instance, permissionsServiceProvider.get());
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectPermissionsService(NewJournalEntryFragment instance,
      PermissionsService permissionsService) {
    // Writes the field directly, so the field must stay visible to this class and cannot be
    // private in the fragment.
    instance.permissionsService = permissionsService;
  }

  public static void injectBundleHelper(NewJournalEntryFragment instance,
      VaultBundleHelper bundleHelper) {
    instance.bundleHelper = bundleHelper;
  }
}
