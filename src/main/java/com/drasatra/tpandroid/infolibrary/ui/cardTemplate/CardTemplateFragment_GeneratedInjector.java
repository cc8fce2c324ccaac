/*
 * Declares one method that injects dependencies into a given CardTemplateFragment.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate;

public interface CardTemplateFragment_GeneratedInjector {
  void injectCardTemplateFragment(CardTemplateFragment cardTemplateFragment);
}
