/*
 * Declares the entry point that fills the injected members of an IntroDialogFragment.
 */
package com.drasatra.tpandroid.utilities.introdialog;

public interface IntroDialogFragment_GeneratedInjector {
  void injectIntroDialogFragment(IntroDialogFragment introDialogFragment);
}
