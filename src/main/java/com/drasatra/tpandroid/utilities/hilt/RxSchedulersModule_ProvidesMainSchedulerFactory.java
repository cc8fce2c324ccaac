/*
 * Supplies the Scheduler returned by RxSchedulersModule's providesMainScheduler as a Factory,
 * forwarding each get call to that module singleton.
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
public final class RxSchedulersModule_ProvidesMainSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return providesMainScheduler();
  }

  public static RxSchedulersModule_ProvidesMainSchedulerFactory create() {
    // Holds no fields, so a single lazily created instance serves every request.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler providesMainScheduler() {
    // Rejects a null result from the module with an exception instead of handing it to consumers.
    return Preconditions.checkNotNullFromProvides(RxSchedulersModule.INSTANCE.providesMainScheduler());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first call to create, when the JVM initializes this holder class.
     */
    private static final RxSchedulersModule_ProvidesMainSchedulerFactory INSTANCE = new RxSchedulersModule_ProvidesMainSchedulerFactory();
  }
}
