/*
 * Supplies the Scheduler returned by RxSchedulersModule's providesIoScheduler as a Factory,
 * delegating every get to that module singleton.
 */
package com.drasatra.tpandroid.utilities.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RxSchedulersModule_ProvidesIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return providesIoScheduler();
  }

  public static RxSchedulersModule_ProvidesIoSchedulerFactory create() {
    // The factory keeps no state, so one holder-initialized instance is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providesIoScheduler() {
    // Throws if the module method returns null, so consumers never receive a null Scheduler from
    // this factory.
    return Preconditions.checkNotNullFromProvides(RxSchedulersModule.INSTANCE.providesIoScheduler());
  }

  private static final class InstanceHolder {
    private static final RxSchedulersModule_ProvidesIoSchedulerFactory INSTANCE = new RxSchedulersModule_ProvidesIoSchedulerFactory();
  }
}
