/*
 * Creates SendInvitationDialogViewModel instances from a context provider and a login service
 * provider. The create method only stores the providers. Each get call resolves both providers, in
 * that order, and builds a new view model through newInstance, whose argument order matches the
 * constructor.
 */
package com.drasatra.tpandroid.login.ui.coparent;

import android.content.Context;

import com.drasatra.tpandroid.login.service.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendInvitationDialogViewModel_Factory implements Factory<SendInvitationDialogViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginService> loginServiceProvider;

  public SendInvitationDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public SendInvitationDialogViewModel get() {
    // Each call produces a fresh view model, and the dependencies' sharing follows the providers'
    // scopes.
    return newInstance(contextProvider.get(), loginServiceProvider.get());
  }

  public static SendInvitationDialogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider) {
    return new SendInvitationDialogViewModel_Factory(contextProvider, loginServiceProvider);
  }

  public static SendInvitationDialogViewModel newInstance(Context context,
      LoginService loginService) {
    return new SendInvitationDialogViewModel(context, loginService);
  }
}
