/*
 * Declares the method through which a Hilt component injects a MessageListFragment.
 */
package com.drasatra.tpandroid.messaging.ui.messagelist;

public interface MessageListFragment_GeneratedInjector {
  void injectMessageListFragment(MessageListFragment messageListFragment);
}
