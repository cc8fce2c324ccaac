/*
 * Hilt component hook that fills a ConversationFragment's injected fields.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
