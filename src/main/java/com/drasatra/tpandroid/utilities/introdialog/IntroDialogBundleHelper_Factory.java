/*
 * Supplies IntroDialogBundleHelper objects to Dagger. A lazily created shared factory builds a new
 * helper from the no-argument constructor on each get call, and
 * IntroDialogFragment_MembersInjector can take this factory as its provider.
 */
package com.drasatra.tpandroid.utilities.introdialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroDialogBundleHelper_Factory implements Factory<IntroDialogBundleHelper> {
  @Override
  public IntroDialogBundleHelper get() {
    return newInstance();
  }

  public static IntroDialogBundleHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntroDialogBundleHelper newInstance() {
    return new IntroDialogBundleHelper();
  }

  private static final class InstanceHolder {
    private static final IntroDialogBundleHelper_Factory INSTANCE = new IntroDialogBundleHelper_Factory();
  }
}
