/*
 * Renders a sentiment-score chip binding for each SentimentScoreUiState. The public
 * setUpSentimentScoreChip dispatches on the state to one private helper per case. Each
 * visible-state helper sets the progress indicator, the icon visibility, the label and the root
 * itself, so nothing from an earlier state on a reused binding shows through. Failed and Retry
 * share one look. Visible states hide the whole root while writing assist is active. Only the
 * scored and retry states can become clickable; they then get a selectable-background foreground
 * and the caller's listener.
 */
package com.drasatra.tpandroid.messaging.ui.utils

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.drasatra.tpandroid.core.ui.bindingadapters.getDrawableCompat
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.ItemSentimentScoreChipBinding
import com.drasatra.tpandroid.messaging.ui.base.SentimentScoreUiState
import com.drasatra.tpandroid.utilities.view.setImageDrawableCompat
import com.drasatra.tpandroid.utilities.view.setImageTintAttrResCompat
import javax.inject.Inject
import com.drasatra.tpandroid.core.ui.R as CoreUiR

/**
 * Holds no state, so one injected instance can style any number of chips.
 */
class SentimentScannerUiUtils @Inject constructor() {

    /**
     * isClickable and onClick are ignored for Gone and Scanning, which always end non-clickable
     * with no listener. isWritingAssistActive is ignored for Gone, which always hides the root.
     */
    fun setUpSentimentScoreChip(
        chip: ItemSentimentScoreChipBinding,
        state: SentimentScoreUiState,
        isWritingAssistActive: Boolean,
        isClickable: Boolean,
        onClick: ((view: View) -> Unit)? = null
    ) {
        // Set on every call so the root's children and its ripple foreground are clipped to its
        // outline shape.
        chip.scanDraftChipRoot.clipToOutline = true
        when (state) {
            SentimentScoreUiState.Gone -> setUpSentimentScoreChipForGoneState(chip)
            SentimentScoreUiState.Scanning -> setUpSentimentScoreChipForScanningState(
                chip = chip,
                isWritingAssistActive = isWritingAssistActive
            )

            SentimentScoreUiState.Positive -> setUpSentimentScoreChipForPositiveState(
                chip = chip,
                isWritingAssistActive = isWritingAssistActive,
                isClickable = isClickable,
                onClick = onClick
            )

            SentimentScoreUiState.Neutral -> setUpSentimentScoreChipForNeutralState(
                chip = chip,
                isWritingAssistActive = isWritingAssistActive,
                isClickable = isClickable,
                onClick = onClick
            )

            SentimentScoreUiState.Negative -> setUpSentimentScoreChipForNegativeState(
                chip = chip,
                isWritingAssistActive = isWritingAssistActive,
                isClickable = isClickable,
                onClick = onClick
            )

            // Failed and Retry both render as the rescan chip.
            SentimentScoreUiState.Failed, SentimentScoreUiState.Retry -> setUpSentimentScoreChipForRetryState(
                chip = chip,
                isWritingAssistActive = isWritingAssistActive,
                isClickable = isClickable,
                onClick = onClick
            )
        }
    }

    /**
     * Only the root is touched. The progress indicator, icon and label keep whatever an earlier
     * state set, which does not show while the root is GONE, and every visible state rewrites
     * them.
     */
    private fun setUpSentimentScoreChipForGoneState(chip: ItemSentimentScoreChipBinding) {
        val chipRoot = chip.scanDraftChipRoot

        chipRoot.apply {
            visibility = View.GONE
            setOnClickListener(null)
            isClickable = false
            // A transparent foreground replaces any ripple left over from a clickable state.
            foreground = ColorDrawable(
                ContextCompat.getColor(chipRoot.context, android.R.color.transparent)
            )
        }
    }

    private fun setUpSentimentScoreChipForScanningState(
        chip: ItemSentimentScoreChipBinding,
        isWritingAssistActive: Boolean
    ) {
        val chipRoot = chip.scanDraftChipRoot

        // The spinner takes the icon's place; the icon's drawable is left as it was because the
        // icon is hidden.
        chip.progressIndicator.visibility = View.VISIBLE
        chip.sentimentScoreIcon.visibility = View.GONE
        chip.sentimentScoreText.setText(R.string.scanning_draft_label)

        chipRoot.apply {
            // Example: isWritingAssistActive = true gives GONE here even though the state is
            // Scanning, so the chip never shows while writing assist is active.
            visibility = if (isWritingAssistActive) View.GONE else View.VISIBLE
            setOnClickListener(null)
            isClickable = false
            foreground = ColorDrawable(
                ContextCompat.getColor(chipRoot.context, android.R.color.transparent)
            )
        }
    }

    private fun setUpSentimentScoreChipForPositiveState(
        chip: ItemSentimentScoreChipBinding,
        isWritingAssistActive: Boolean,
        isClickable: Boolean,
        onClick: ((view: View) -> Unit)? = null
    ) {
        val chipRoot = chip.scanDraftChipRoot

        // Hides the spinner that a Scanning call may have shown on this binding.
        chip.progressIndicator.visibility = View.GONE
        chip.sentimentScoreText.setText(R.string.sentiment_score_positive_label)

        chip.sentimentScoreIcon.apply {
            visibility = View.VISIBLE
            setImageDrawableCompat(CoreUiR.drawable.ic_sentiment_positive_outlined)
            // The tint is given as a theme attribute id rather than a colour resource.
            setImageTintAttrResCompat(CoreUiR.attr.textColorIncomingPayment)
        }

        chipRoot.apply {
            // Visibility and clickability are decided independently. Positive with
            // isWritingAssistActive = true and isClickable = true yields a GONE root that still
            // carries the listener and the ripple.
            visibility = if (isWritingAssistActive) View.GONE else View.VISIBLE
            if (isClickable) {
                this.isClickable = true
                // A null onClick clears the listener, but the root stays clickable with the
                // ripple, so taps give feedback and do nothing.
                setOnClickListener(onClick?.let { View.OnClickListener { view -> onClick(view) } })
                // The foreground is resolved from android.R.attr.selectableItemBackground and is
                // set only in the clickable branch.
                foreground =
                    context.getDrawableCompat(android.R.attr.selectableItemBackground)
            } else {
                // The non-clickable branch undoes everything the clickable branch sets. Switching
                // a reused chip from clickable to not clickable therefore leaves no stale listener
                // or ripple.
                setOnClickListener(null)
                this.isClickable = false
                foreground = ColorDrawable(
                    ContextCompat.getColor(chipRoot.context, android.R.color.transparent)
                )
            }
        }
    }

    /**
     * Same structure as Positive; only the label, icon and tint attribute differ.
     */
    private fun setUpSentimentScoreChipForNeutralState(
        chip: ItemSentimentScoreChipBinding,
        isWritingAssistActive: Boolean,
        isClickable: Boolean,
        onClick: ((view: View) -> Unit)? = null
    ) {
        val chipRoot = chip.scanDraftChipRoot

        chip.progressIndicator.visibility = View.GONE
        chip.sentimentScoreText.setText(R.string.sentiment_score_neutral_label)

        chip.sentimentScoreIcon.apply {
            visibility = View.VISIBLE
            setImageDrawableCompat(CoreUiR.drawable.ic_sentiment_neutral_outlined)
            setImageTintAttrResCompat(CoreUiR.attr.colorSentimentNeutral)
        }

        chipRoot.apply {
            visibility = if (isWritingAssistActive) View.GONE else View.VISIBLE
            if (isClickable) {
                this.isClickable = true
                setOnClickListener(onClick?.let { View.OnClickListener { view -> onClick(view) } })
                foreground =
                    context.getDrawableCompat(android.R.attr.selectableItemBackground)
            } else {
                setOnClickListener(null)
                this.isClickable = false
                foreground = ColorDrawable(
                    ContextCompat.getColor(chipRoot.context, android.R.color.transparent)
                )
            }
        }
    }

    /**
     * Same as Positive apart from the label, icon and tint attribute.
     */
    private fun setUpSentimentScoreChipForNegativeState(
        chip: ItemSentimentScoreChipBinding,
        isWritingAssistActive: Boolean,
        isClickable: Boolean,
        onClick: ((view: View) -> Unit)? = null
    ) {
        val chipRoot = chip.scanDraftChipRoot

        chip.progressIndicator.visibility = View.GONE
        chip.sentimentScoreText.setText(R.string.sentiment_score_negative_label)

        chip.sentimentScoreIcon.apply {
            visibility = View.VISIBLE
            setImageDrawableCompat(CoreUiR.drawable.ic_sentiment_negative_outlined)
            setImageTintAttrResCompat(CoreUiR.attr.textColorOutgoingPayment)
        }

        chipRoot.apply {
            visibility = if (isWritingAssistActive) View.GONE else View.VISIBLE
            if (isClickable) {
                this.isClickable = true
                setOnClickListener(onClick?.let { View.OnClickListener { view -> onClick(view) } })
                foreground =
                    context.getDrawableCompat(android.R.attr.selectableItemBackground)
            } else {
                setOnClickListener(null)
                this.isClickable = false
                foreground = ColorDrawable(
                    ContextCompat.getColor(chipRoot.context, android.R.color.transparent)
                )
            }
        }
    }

    /**
     * Shared by Failed and Retry. It has the same clickable handling as the scored states, with
     * the rescan label and icon.
     */
    private fun setUpSentimentScoreChipForRetryState(
        chip: ItemSentimentScoreChipBinding,
        isWritingAssistActive: Boolean,
        isClickable: Boolean,
        onClick: ((view: View) -> Unit)? = null
    ) {
        val chipRoot = chip.scanDraftChipRoot

        chip.progressIndicator.visibility = View.GONE
        chip.sentimentScoreText.setText(R.string.sentiment_score_rescan_label)

        chip.sentimentScoreIcon.apply {
            visibility = View.VISIBLE
            setImageDrawableCompat(CoreUiR.drawable.ic_sentiment_rescan)
            // Unlike the scored states, the rescan icon is tinted with the bottomNavDefaultColor
            // attribute.
            setImageTintAttrResCompat(CoreUiR.attr.bottomNavDefaultColor)
        }

        chipRoot.apply {
            visibility = if (isWritingAssistActive) View.GONE else View.VISIBLE
            if (isClickable) {
                this.isClickable = true
                setOnClickListener(onClick?.let { View.OnClickListener { view -> onClick(view) } })
                foreground =
                    context.getDrawableCompat(android.R.attr.selectableItemBackground)
            } else {
                setOnClickListener(null)
                this.isClickable = false
                foreground = ColorDrawable(
                    ContextCompat.getColor(chipRoot.context, android.R.color.transparent)
                )
            }
        }
    }
}
