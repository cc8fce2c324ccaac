/*
 * Builds ViewCardViewModel objects from four providers. The constructor stores them, and get()
 * takes one value from each and passes them to newInstance, which invokes the view model
 * constructor. One dependency is a SavedStateHandle, the AndroidX key-value store tied to a
 * ViewModel's saved state.
 */
package com.drasatra.tpandroid.infolibrary.ui.viewCard;

import androidx.lifecycle.SavedStateHandle;

import com.drasatra.tpandroid.core.networking.manager.BadgeManager;
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;
import com.drasatra.tpandroid.infolibrary.service.InfoLibraryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewCardViewModel_Factory implements Factory<ViewCardViewModel> {
  private final Provider<InfoLibraryService> infoLibraryServiceProvider;

  private final Provider<BadgeManager> badgeManagerProvider;

  private final Provider<SharedPrefs> prefsProvider;

  /**
   * This provider is asked on every get(), so each view model receives whatever handle the
   * provider yields at that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewCardViewModel_Factory(Provider<InfoLibraryService> infoLibraryServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.infoLibraryServiceProvider = infoLibraryServiceProvider;
    this.badgeManagerProvider = badgeManagerProvider;
    this.prefsProvider = prefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewCardViewModel get() {
    // The order is service, badge manager, prefs, saved state, matching newInstance and the
    // constructor. All four types differ, so a mix-up is a compile error.
    return newInstance(infoLibraryServiceProvider.get(), badgeManagerProvider.get(), prefsProvider.get(), savedStateHandleProvider.get());
  }

  public static ViewCardViewModel_Factory create(
      Provider<InfoLibraryService> infoLibraryServiceProvider,
      Provider<BadgeManager> badgeManagerProvider, Provider<SharedPrefs> prefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewCardViewModel_Factory(infoLibraryServiceProvider, badgeManagerProvider, prefsProvider, savedStateHandleProvider);
  }

  /**
   * Arguments pass through unchecked, so a null reaches the ViewModel constructor as is.
   */
  public static ViewCardViewModel newInstance(InfoLibraryService infoLibraryService,
      BadgeManager badgeManager, SharedPrefs prefs, SavedStateHandle savedStateHandle) {
    return new ViewCardViewModel(infoLibraryService, badgeManager, prefs, savedStateHandle);
  }
}
