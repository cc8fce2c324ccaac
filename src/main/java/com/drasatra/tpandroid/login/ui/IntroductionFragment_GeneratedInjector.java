/*
 * Declares the hook through which the injector fills the fields of an IntroductionFragment it is
 * given.
 */
package com.drasatra.tpandroid.login.ui;

public interface IntroductionFragment_GeneratedInjector {
  void injectIntroductionFragment(IntroductionFragment introductionFragment);
}
