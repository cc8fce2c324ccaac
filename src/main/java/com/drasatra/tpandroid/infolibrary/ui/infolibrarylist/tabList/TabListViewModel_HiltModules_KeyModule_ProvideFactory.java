/*
 * Supplies KeyModule's true marker as a Dagger Factory. Both get and the static provide delegate
 * straight to KeyModule.provide, so the result is always true. create hands out one shared
 * instance.
 */
package com.drasatra.tpandroid.infolibrary.ui.infolibrarylist.tabList;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TabListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TabListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TabListViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes INSTANCE on the first call to create, once and
  // thread-safely, without explicit locking.
  private static final class InstanceHolder {
    private static final TabListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TabListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
