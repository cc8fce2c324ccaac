/*
 * Creates SelectDateRangeDialogViewModel instances, which take no dependencies, through one shared
 * factory object.
 */
package com.drasatra.tpandroid.accountablepayments.ui.selectdaterange;

import dagger.internal.Factory;

public final class SelectDateRangeDialogViewModel_Factory implements Factory<SelectDateRangeDialogViewModel> {
  @Override
  public SelectDateRangeDialogViewModel get() {
    // Each get() builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static SelectDateRangeDialogViewModel_Factory create() {
    // The holder class is loaded on first access, so the singleton is built lazily without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static SelectDateRangeDialogViewModel newInstance() {
    return new SelectDateRangeDialogViewModel();
  }

  private static final class InstanceHolder {
    private static final SelectDateRangeDialogViewModel_Factory INSTANCE = new SelectDateRangeDialogViewModel_Factory();
  }
}
