/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>. The instance get() and the static
 * provide() return the same constant true, and create() hands back a single shared factory.
 */
package com.drasatra.tpandroid.infolibrary.ui.searchCardsTabs;

import dagger.internal.Factory;

public final class SearchCardsTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchCardsTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchCardsTabsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * In this lazy holder, INSTANCE is built once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SearchCardsTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCardsTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
