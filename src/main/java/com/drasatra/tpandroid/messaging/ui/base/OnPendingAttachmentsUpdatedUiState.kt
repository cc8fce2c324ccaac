/*
 * Conversation UI state carrying the pending attachments and the vault items as two separate
 * required lists.
 */
package com.drasatra.tpandroid.messaging.ui.base

import com.drasatra.tpandroid.core.messaging.model.Attachment
import com.drasatra.tpandroid.vault.models.TPVaultItem

data class OnPendingAttachmentsUpdatedUiState(
  val attachments: List<Attachment>,
  val vaultItems: List<TPVaultItem>,
) : BaseConversationUiState()
