/*
 * Hilt component hook that fills a ConversationDetailsFragment's injected fields.
 */
package com.drasatra.tpandroid.messaging.ui.conversation;

public interface ConversationDetailsFragment_GeneratedInjector {
  void injectConversationDetailsFragment(ConversationDetailsFragment conversationDetailsFragment);
}
