/*
 * Creates PlanIntroViewModel instances from a single Context provider. get() asks the provider for
 * a Context each time and passes it to newInstance, so every call builds a new view model.
 * create() wraps the provider, and newInstance can be called directly.
 */
package com.drasatra.tpandroid.login.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanIntroViewModel_Factory implements Factory<PlanIntroViewModel> {
  private final Provider<Context> contextProvider;

  public PlanIntroViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlanIntroViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static PlanIntroViewModel_Factory create(Provider<Context> contextProvider) {
    return new PlanIntroViewModel_Factory(contextProvider);
  }

  public static PlanIntroViewModel newInstance(Context context) {
    return new PlanIntroViewModel(context);
  }
}
