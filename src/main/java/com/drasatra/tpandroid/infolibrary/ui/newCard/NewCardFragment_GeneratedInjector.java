/*
 * Declares one method that takes a NewCardFragment so a component can inject its dependencies.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard;

public interface NewCardFragment_GeneratedInjector {
  void injectNewCardFragment(NewCardFragment newCardFragment);
}
