/*
 * Dagger factory for KeyModule's Boolean map entry. It delegates to KeyModule.provide and so
 * always yields true. create returns one shared instance, held in a nested class and built on
 * first access to it.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate;

import dagger.internal.Factory;

public final class CardTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardTemplateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CardTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
