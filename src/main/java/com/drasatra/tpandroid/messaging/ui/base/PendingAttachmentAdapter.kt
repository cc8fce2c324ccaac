/*
 * Shows the attachments queued for a message as a row of tiles in a RecyclerView, one tile per
 * PendingAttachmentUiState. Callers pass a whole new list to setAttachments, which diffs it
 * against the copy the adapter holds and sends only the changes to the RecyclerView.
 * onBindViewHolder then picks a bind method by the state's subtype. Tapping any tile asks the view
 * model to remove that item: local and vault items go through different calls, each with its own
 * id type.
 */
package com.drasatra.tpandroid.messaging.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasatra.tpandroid.messaging.databinding.ItemPendingAttachmentTileBinding

class PendingAttachmentAdapter(
    private val viewModel: BaseConversationViewModel,
) : RecyclerView.Adapter<PendingAttachmentAdapter.PendingAttachmentViewHolder>() {

    /**
     * The adapter's own copy of the list, replaced only in setAttachments; getItemCount and
     * onBindViewHolder read it, so it must always match what was last dispatched.
     */
    private val attachments = mutableListOf<PendingAttachmentUiState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingAttachmentViewHolder {
        val binding = ItemPendingAttachmentTileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // clipToOutline makes the tile's children, including the preview image, clip to the root
        // view's outline.
        binding.attachmentTileRoot.apply {
            clipToOutline = true
        }
        return PendingAttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PendingAttachmentViewHolder, position: Int) {
        val attachment = attachments[position]
        // Each subtype has its own bind method, so a new PendingAttachmentUiState subtype needs a
        // branch here.
        when (attachment) {
            is PendingAttachmentUiState.LocalImage -> holder.bindLocalImage(attachment)
            is PendingAttachmentUiState.LocalDocument -> holder.bindLocalDocument(attachment)
            is PendingAttachmentUiState.VaultImage -> holder.bindVaultImage(attachment)
            is PendingAttachmentUiState.VaultDocument -> holder.bindVaultDocument(attachment)
        }
    }

    override fun getItemCount(): Int = attachments.size

    fun setAttachments(attachments: List<PendingAttachmentUiState>) {
        // The diff must be computed before the clear below, because the callback gets
        // this.attachments itself, not a copy; clearing first would compare against an empty list.
        // For example, if the callback matches items by id, going from [A, B] to [A, C, B]
        // dispatches one insert at position 1.
        val diffResult =
            DiffUtil.calculateDiff(
                PendingAttachmentDiffCallback(
                    this.attachments,
                    attachments
                )
            )
        this.attachments.clear()
        this.attachments.addAll(attachments)
        // Dispatch comes after the list is replaced, so RecyclerView's follow-up calls to
        // getItemCount and onBindViewHolder see the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * An inner class, so the click lambdas can reach the adapter's viewModel.
     */
    inner class PendingAttachmentViewHolder(
        private val binding: ItemPendingAttachmentTileBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled between items, so every bind method resets the preview visibility
         * and the click listener rather than relying on layout defaults.
         */
        fun bindLocalImage(state: PendingAttachmentUiState.LocalImage) {
            binding.attachmentType.setText(state.type)
            binding.attachmentName.setText(state.name)
            binding.attachmentFileSize.setText(state.size)
            binding.attachmentFileSize.isVisible = state.isSizeVisible
            binding.attachmentPreview.isVisible = true
            binding.attachmentTileRoot.setOnClickListener {
                viewModel.removePendingAttachment(state.id)
            }
            // Glide loads the local Uri asynchronously and centre-crops it to fill the preview.
            Glide.with(binding.attachmentPreview.context)
                .load(state.uri)
                .centerCrop()
                .into(binding.attachmentPreview)
        }

        fun bindLocalDocument(state: PendingAttachmentUiState.LocalDocument) {
            binding.attachmentType.setText(state.type)
            binding.attachmentName.setText(state.name)
            binding.attachmentFileSize.setText(state.size)
            binding.attachmentFileSize.isVisible = state.isSizeVisible
            binding.attachmentPreview.isVisible = false
            binding.attachmentTileRoot.setOnClickListener {
                viewModel.removePendingAttachment(state.id)
            }
        }


        fun bindVaultImage(state: PendingAttachmentUiState.VaultImage) {
            binding.attachmentType.setText(state.type)
            binding.attachmentName.setText(state.name)
            binding.attachmentFileSize.setText(state.size)
            // Vault states have no isSizeVisible flag, so the size is always shown.
            binding.attachmentFileSize.isVisible = true
            binding.attachmentTileRoot.setOnClickListener {
                viewModel.removePendingVaultItem(state.id)
            }
            // Without a url there is nothing to load, so the preview is hidden and the tile shows
            // only its text.
            if (state.url != null) {
                binding.attachmentPreview.isVisible = true
                Glide.with(binding.attachmentPreview.context)
                    .load(state.url)
                    .centerCrop()
                    .into(binding.attachmentPreview)
            } else {
                binding.attachmentPreview.isVisible = false
            }
        }

        fun bindVaultDocument(state: PendingAttachmentUiState.VaultDocument) {
            binding.attachmentType.setText(state.type)
            binding.attachmentName.setText(state.name)
            binding.attachmentFileSize.setText(state.size)
            binding.attachmentFileSize.isVisible = true
            binding.attachmentPreview.isVisible = false
            binding.attachmentTileRoot.setOnClickListener {
                viewModel.removePendingVaultItem(state.id)
            }
        }

    }
}
