/*
 * Supplies IntroDialogViewModel objects to Dagger. One shared factory instance, created lazily by
 * the holder class, builds a new view model from the no-argument constructor on every get call.
 */
package com.drasatra.tpandroid.utilities.introdialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroDialogViewModel_Factory implements Factory<IntroDialogViewModel> {
  @Override
  public IntroDialogViewModel get() {
    return newInstance();
  }

  public static IntroDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntroDialogViewModel newInstance() {
    return new IntroDialogViewModel();
  }

  private static final class InstanceHolder {
    private static final IntroDialogViewModel_Factory INSTANCE = new IntroDialogViewModel_Factory();
  }
}
