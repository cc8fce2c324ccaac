/*
 * Fills the bundleHelper field of an MfaRequestDialogFragment with a LoginBundleHelper taken from
 * the stored provider whenever Dagger calls injectMembers on a fragment instance.
 */
package com.drasatra.tpandroid.login.ui.mfa;

import com.drasatra.tpandroid.login.utils.LoginBundleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MfaRequestDialogFragment_MembersInjector implements MembersInjector<MfaRequestDialogFragment> {
  private final Provider<LoginBundleHelper> bundleHelperProvider;

  public MfaRequestDialogFragment_MembersInjector(Provider<LoginBundleHelper> bundleHelperProvider) {
    this.bundleHelperProvider = bundleHelperProvider;
  }

  public static MembersInjector<MfaRequestDialogFragment> create(
      Provider<LoginBundleHelper> bundleHelperProvider) {
    return new MfaRequestDialogFragment_MembersInjector(bundleHelperProvider);
  }

  @Override
  public void injectMembers(MfaRequestDialogFragment instance) {
    // The provider is asked on every injection, so each fragment gets whatever instance the
    // provider's scope yields.
    injectBundleHelper(instance, bundleHelperProvider.get());
  }

  public static void injectBundleHelper(MfaRequestDialogFragment instance,
      LoginBundleHelper bundleHelper) {
    // The field is written directly from this class, so it must not be private and must stay
    // visible within this package.
    instance.bundleHelper = bundleHelper;
  }
}
