/*
 * Dagger factory for CardListViewModel's KeyModule entry. It delegates to KeyModule.provide and so
 * always yields true. create hands out one shared instance, held in a nested class and built on
 * first access to it.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.cardList;

import dagger.internal.Factory;

public final class CardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
