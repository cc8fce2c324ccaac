/*
 * Registers RecordsListViewModel in two class-keyed Dagger map bindings: BindsModule maps the key
 * to the view model as a ViewModel, and KeyModule maps the same key to the constant true. The
 * outer class only groups the two modules and cannot be instantiated.
 */
package com.drasatra.tpandroid.records.ui.recordsList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecordsListViewModel_HiltModules {
  private RecordsListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecordsListViewModel.class)
    public abstract ViewModel binds(RecordsListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecordsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
