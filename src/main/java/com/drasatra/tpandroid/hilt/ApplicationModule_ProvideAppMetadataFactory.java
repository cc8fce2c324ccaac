/*
 * Dependency-free factory for AppMetadata: get() asks ApplicationModule.INSTANCE for the value and
 * fails on null. create() always returns the one holder instance.
 */
package com.drasatra.tpandroid.hilt;

import com.drasatra.mobile.core.config.AppMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppMetadataFactory implements Factory<AppMetadata> {
  @Override
  public AppMetadata get() {
    return provideAppMetadata();
  }

  public static ApplicationModule_ProvideAppMetadataFactory create() {
    // The holder class defers construction until the first create() call, and class initialization
    // keeps it to one instance.
    return InstanceHolder.INSTANCE;
  }

  public static AppMetadata provideAppMetadata() {
    // A null metadata value becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAppMetadata());
  }

  private static final class InstanceHolder {
    static final ApplicationModule_ProvideAppMetadataFactory INSTANCE = new ApplicationModule_ProvideAppMetadataFactory();
  }
}
