/*
 * Builds PlanDetailsViewModel instances whose only dependency is the shared preferences. get reads
 * the provider each time and passes the value to newInstance, which calls the constructor; create
 * only stores the provider, so nothing is resolved until get runs.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanDetailsViewModel_Factory implements Factory<PlanDetailsViewModel> {
  private final Provider<SharedPrefs> prefsProvider;

  public PlanDetailsViewModel_Factory(Provider<SharedPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlanDetailsViewModel get() {
    return newInstance(prefsProvider.get());
  }

  public static PlanDetailsViewModel_Factory create(Provider<SharedPrefs> prefsProvider) {
    return new PlanDetailsViewModel_Factory(prefsProvider);
  }

  public static PlanDetailsViewModel newInstance(SharedPrefs prefs) {
    return new PlanDetailsViewModel(prefs);
  }
}
