/*
 * Builds NewJournalEntryViewModel instances from nine Providers: the journal manager, sources of
 * error and resource text, saved state, intent and file helpers, the vault bundle helper, and IO
 * and main coroutine dispatchers. create wraps the Providers in a factory, and get resolves every
 * Provider on each call and forwards the values to newInstance, which calls the constructor.
 * Because newInstance takes plain values, it can also build a view model without any Providers.
 * The factory keeps no state beyond its Provider references, so each get() yields a new view
 * model.
 */
package com.drasatra.tpandroid.journal.ui.journalEntry;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.journal.manager.JournalManager;
import com.drasatra.tpandroid.utilities.IntentUtils;
import com.drasatra.tpandroid.utilities.context.resource.ErrorMessagesProvider;
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider;
import com.drasatra.tpandroid.utilities.file.AppFileUtils;
import com.drasatra.tpandroid.vault.utils.VaultBundleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NewJournalEntryViewModel_Factory implements Factory<NewJournalEntryViewModel> {
  private final Provider<JournalManager> managerProvider;

  private final Provider<ErrorMessagesProvider> errorMessagesProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<AppFileUtils> fileUtilsProvider;

  private final Provider<VaultBundleHelper> bundleHelperProvider;

  /**
   * Both dispatchers have the type CoroutineDispatcher, so only their position in the argument
   * lists tells them apart, and swapping them would still compile.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public NewJournalEntryViewModel_Factory(Provider<JournalManager> managerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntentUtils> intentUtilsProvider, Provider<AppFileUtils> fileUtilsProvider,
      Provider<VaultBundleHelper> bundleHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.managerProvider = managerProvider;
    this.errorMessagesProvider = errorMessagesProvider;
    this.resourcesProvider = resourcesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.bundleHelperProvider = bundleHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public NewJournalEntryViewModel get() {
    // Arguments are resolved left to right in the constructor's order, with the IO dispatcher
    // before the main one, the reverse of the order JournalViewModel_Factory uses.
    return newInstance(managerProvider.get(), errorMessagesProvider.get(), resourcesProvider.get(), savedStateHandleProvider.get(), intentUtilsProvider.get(), fileUtilsProvider.get(), bundleHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it stores the Providers without calling any of
   * them, so nothing is resolved until get().
   */
  public static NewJournalEntryViewModel_Factory create(Provider<JournalManager> managerProvider,
      Provider<ErrorMessagesProvider> errorMessagesProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IntentUtils> intentUtilsProvider, Provider<AppFileUtils> fileUtilsProvider,
      Provider<VaultBundleHelper> bundleHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new NewJournalEntryViewModel_Factory(managerProvider, errorMessagesProvider, resourcesProvider, savedStateHandleProvider, intentUtilsProvider, fileUtilsProvider, bundleHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Ties the argument order to the NewJournalEntryViewModel constructor, so a change to that
   * constructor's parameter list needs the same change here and in get().
   */
  public static NewJournalEntryViewModel newInstance(JournalManager manager,
      ErrorMessagesProvider errorMessagesProvider, ResourcesProvider resourcesProvider,
      SavedStateHandle savedStateHandle, IntentUtils intentUtils, AppFileUtils fileUtils,
      VaultBundleHelper bundleHelper, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new NewJournalEntryViewModel(manager, errorMessagesProvider, resourcesProvider, savedStateHandle, intentUtils, fileUtils, bundleHelper, ioDispatcher, mainDispatcher);
  }
}
