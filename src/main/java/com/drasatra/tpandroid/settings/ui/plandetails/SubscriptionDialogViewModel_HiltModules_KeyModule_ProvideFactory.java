/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean; create always returns one
 * shared instance.
 */
package com.drasatra.tpandroid.settings.ui.plandetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionDialogViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is loaded on the first create call, so the shared instance is built once with no
  // explicit locking.
  private static final class InstanceHolder {
    static final SubscriptionDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
