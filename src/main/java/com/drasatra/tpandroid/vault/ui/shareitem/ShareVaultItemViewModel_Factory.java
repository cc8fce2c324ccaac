/*
 * Builds ShareVaultItemViewModel, whose constructor takes no arguments, so no providers are
 * needed. create hands out one shared factory from InstanceHolder, while every get or newInstance
 * call builds a fresh view model.
 */
package com.drasatra.tpandroid.vault.ui.shareitem;

import dagger.internal.Factory;

public final class ShareVaultItemViewModel_Factory implements Factory<ShareVaultItemViewModel> {
  @Override
  public ShareVaultItemViewModel get() {
    return newInstance();
  }

  public static ShareVaultItemViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareVaultItemViewModel newInstance() {
    return new ShareVaultItemViewModel();
  }

  private static final class InstanceHolder {
    private static final ShareVaultItemViewModel_Factory INSTANCE = new ShareVaultItemViewModel_Factory();
  }
}
