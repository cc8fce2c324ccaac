/*
 * Declares one method that injects dependencies into a given EditEmailFragment.
 */
package com.drasatra.tpandroid.settings.ui.account.editemail;

public interface EditEmailFragment_GeneratedInjector {
  void injectEditEmailFragment(EditEmailFragment editEmailFragment);
}
