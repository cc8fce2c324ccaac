/*
 * Dagger factory for CardTemplateViewModel, whose only dependency is SharedPrefs.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardTemplateViewModel_Factory implements Factory<CardTemplateViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  public CardTemplateViewModel_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CardTemplateViewModel get() {
    // Each get reads the Provider anew and builds a new view model. newInstance lets code that
    // already holds a SharedPrefs skip the Provider.
    return newInstance(prefsProvider.get());
  }

  public static CardTemplateViewModel_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new CardTemplateViewModel_Factory(prefsProvider);
  }

  public static CardTemplateViewModel newInstance(SharedPrefs prefs) {
    return new CardTemplateViewModel(prefs);
  }
}
