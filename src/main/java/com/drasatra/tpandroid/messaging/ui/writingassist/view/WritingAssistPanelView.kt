/*
 * Renders the Writing Assist panel as one of three mutually exclusive displays (loading, error
 * with optional retry, or a grid of rewrite options), chosen by setState. Options go into a
 * RecyclerView whose GridLayoutManager takes its span count and per-item span sizes from
 * RewriteOptionSpanCalculator, fed with the current meta properties and the content width. Until
 * onSizeChanged reports a positive width, options wait in the pending fields and are flushed there
 * or by a posted retry, whichever runs first. Invisible placeholder items pad the tone and style
 * groups so their rows fill. Three header views toggle a PopupWindow tooltip placed under the
 * subtitle, and calculateMinimumHeight estimates the panel's height from resources alone.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist.view

import android.content.Context
import android.content.res.Configuration
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.drasatra.tpandroid.messaging.R
import com.drasatra.tpandroid.messaging.databinding.ViewWritingAssistInfoTooltipBinding
import com.drasatra.tpandroid.messaging.databinding.ViewWritingAssistPanelBinding
import com.drasatra.tpandroid.messaging.ui.writingassist.adapter.RewriteOptionAdapter
import com.drasatra.tpandroid.messaging.ui.writingassist.model.RewriteOptionUiModel
import com.drasatra.tpandroid.messaging.ui.writingassist.model.WritingAssistUiState
import com.drasatra.tpandroid.messaging.ui.writingassist.model.WritingAssistUiState.Displayed.LoadingSuccess.MetaProperties
import com.drasatra.tpandroid.messaging.ui.writingassist.view.RewriteOptionSpanCalculator.SpanConfig
import com.drasatra.tpandroid.core.ui.R as CoreUiR

/**
 * Custom view for the Writing Assist panel containing rewrite options in a
 * grid layout whose spans are calculated from the available width.
 *
 * Rows are filled up with invisible placeholder items according to the
 * calculated span configuration.
 */
class WritingAssistPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate uses this ConstraintLayout as the parent of the panel layout, so
     * the panel has no separate root view.
     */
    private val binding = ViewWritingAssistPanelBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val adapter = RewriteOptionAdapter()
    private val spanCalculator = RewriteOptionSpanCalculator(context)
    /**
     * Nullable only because it is created in setupRecyclerView; recalculateSpanConfig later
     * replaces its initial span count of 1.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Content width in pixels, excluding horizontal padding; 0 means the view has not been
     * measured yet.
     */
    private var availableWidth = 0
    /**
     * Stays null until both currentMeta and a positive availableWidth exist; the span size lookup
     * depends on it.
     */
    private var spanConfig: SpanConfig? = null
    private var currentMeta: MetaProperties? = null
    /**
     * These three are written together by showOptions when the width is unknown and cleared
     * together when flushed; flushing needs options and meta, while the selected name may be null.
     */
    private var pendingOptions: List<RewriteOptionUiModel>? = null
    private var pendingMeta: MetaProperties? = null
    private var pendingSelectedName: String? = null
    /** Real options last submitted, without placeholders. */
    private var displayedOptions: List<RewriteOptionUiModel>? = null

    /** Position and size of the info tooltip popup. */
    private data class InfoTooltipBounds(
        val x: Int,
        val y: Int,
        val width: Int,
        val maxHeight: Int
    )

    /**
     * Holds the last popup opened by this view; it can still point to a popup that closed itself,
     * which is why the toggle checks isShowing.
     */
    private var infoTooltipPopup: PopupWindow? = null

    /** Callback invoked when the retry button is clicked in the error state. */
    var onRetryClicked: (() -> Unit)? = null

    /**
     * Each assignment reinstalls the adapter's item click handler; assigning null leaves a handler
     * in place that ignores clicks.
     */
    var onOptionSelected: ((RewriteOptionUiModel) -> Unit)? = null
        get() = field
        set(value) {
            field = value
            adapter.onItemClick = { option ->
                value?.invoke(option)
            }
        }

    /**
     * Property initializers above run before this block in declaration order, so binding and
     * adapter already exist when the setup methods use them.
     */
    init {
        setupRecyclerView()
        setupClickListeners()
    }

    private fun setupRecyclerView() {
        gridLayoutManager = GridLayoutManager(context, 1).also { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Without a config every item spans the whole row, so each one gets its own
                    // line until spans are calculated.
                    val config = spanConfig ?: return layoutManager.spanCount
                    // Tone items and Style items use their own span sizes
                    return if (adapter.hasToneAt(position)) {
                        config.toneSpanSize
                    } else {
                        config.styleSpanSize
                    }
                }
            }
        }

        binding.rewriteOptionsRecyclerView.apply {
            layoutManager = gridLayoutManager
            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@WritingAssistPanelView.adapter
        }
    }

    private fun setupClickListeners() {
        binding.writingAssistRetryButton.setOnClickListener {
            onRetryClicked?.invoke()
        }

        // One toggle is shared by the icon, subtitle and description spacer, so tapping any of
        // them opens or closes the same tooltip.
        val toggleInfoTooltip: (View) -> Unit = {
            if (infoTooltipPopup?.isShowing == true) {
                dismissInfoTooltip()
            } else {
                // Opening is posted, so the popup is built on a later main-thread turn than the
                // click, reading the view's size and position at that time.
                post { showInfoTooltip() }
            }
        }

        binding.writingAssistInfoIcon.setOnClickListener(toggleInfoTooltip)
        binding.writingAssistSubtitle.setOnClickListener(toggleInfoTooltip)
        binding.descriptionLineSpace.setOnClickListener(toggleInfoTooltip)
    }

    private fun showInfoTooltip() {
        // If there is no room under the subtitle, nothing is shown and no popup is stored.
        val bounds = computeInfoTooltipBounds() ?: return

        val contentView = createInfoTooltipContentView(bounds.maxHeight)
        showInfoTooltipPopup(contentView, bounds)
    }

    /**
     * Example: panel on screen at x 0, width 400, height 600, margins 16 each, subtitle bottom 100
     * in its parent's coordinates, gives x 16, width 368 and maxHeight 600 - (100 + 16) = 484,
     * with y placed 16 px under the subtitle's bottom edge on screen.
     */
    private fun computeInfoTooltipBounds(): InfoTooltipBounds? {
        val resources = context.resources
        val marginStart = resources.getDimensionPixelSize(R.dimen.writing_assist_tooltip_margin_start)
        val marginEnd = resources.getDimensionPixelSize(R.dimen.writing_assist_tooltip_margin_end)
        val marginTop = resources.getDimensionPixelSize(R.dimen.writing_assist_tooltip_margin_top)

        val subtitleLocation = IntArray(2)
        binding.writingAssistSubtitle.getLocationOnScreen(subtitleLocation)

        val panelLocation = IntArray(2)
        getLocationOnScreen(panelLocation)

        val tooltipX = panelLocation[0] + marginStart
        val tooltipY = subtitleLocation[1] + binding.writingAssistSubtitle.height + marginTop
        val tooltipWidth = width - marginStart - marginEnd

        val availableHeight = (height - (binding.writingAssistSubtitle.bottom + marginTop))
            .coerceAtLeast(0)

        // A non-positive width or height yields null, so showInfoTooltip opens no popup.
        if (tooltipWidth <= 0 || availableHeight <= 0) return null

        return InfoTooltipBounds(tooltipX, tooltipY, tooltipWidth, availableHeight)
    }

    private fun createInfoTooltipContentView(maxHeight: Int): View {
        val tooltipBinding = ViewWritingAssistInfoTooltipBinding
            .inflate(LayoutInflater.from(context))

        tooltipBinding.writingAssistInfoTooltipText.apply {
            // The text is capped at the room computed below the subtitle, and the scrolling
            // movement method lets longer text scroll inside that cap.
            this.maxHeight = maxHeight
            movementMethod = ScrollingMovementMethod.getInstance()
        }

        // Tapping anywhere on the tooltip, including its text, closes it.
        val dismissListener: (View) -> Unit = { dismissInfoTooltip() }
        tooltipBinding.root.setOnClickListener(dismissListener)
        tooltipBinding.writingAssistInfoTooltipText.setOnClickListener(dismissListener)

        return tooltipBinding.root
    }

    private fun showInfoTooltipPopup(contentView: View, bounds: InfoTooltipBounds) {
        val elevation = context.resources.getDimension(R.dimen.writing_assist_tooltip_elevation)

        // The popup's height wraps its content, which the text's maxHeight bounds; the final true
        // makes it focusable.
        val popup = PopupWindow(
            contentView,
            bounds.width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            this.elevation = elevation
        }
        // Stored before showing so the toggle and dismissInfoTooltip can find it.
        infoTooltipPopup = popup
        // With NO_GRAVITY the x and y are screen coordinates, matching the getLocationOnScreen
        // values used to compute them.
        popup.showAtLocation(this, Gravity.NO_GRAVITY, bounds.x, bounds.y)
    }

    /**
     * Does nothing to a popup when none is held, and always drops the reference.
     */
    private fun dismissInfoTooltip() {
        infoTooltipPopup?.dismiss()
        infoTooltipPopup = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only this view's own change counts, so a tooltip is closed when the panel itself becomes
        // invisible or gone.
        if (changedView == this && visibility != VISIBLE) {
            dismissInfoTooltip()
        }
    }

    /**
     * Closing on detach and on configuration change keeps a popup from outliving the view or
     * keeping outdated coordinates.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissInfoTooltip()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismissInfoTooltip()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w 1080 with 24 px padding on each side gives 1032. Only a positive width that
        // differs from the stored one triggers a recalculation.
        val newAvailableWidth = w - paddingStart - paddingEnd
        if (newAvailableWidth != availableWidth && newAvailableWidth > 0) {
            availableWidth = newAvailableWidth
            recalculateSpanConfig()
            // If we have pending options waiting for width, show them now
            val pendingOpt = pendingOptions
            val pendingMta = pendingMeta
            val pendingName = pendingSelectedName
            if (pendingOpt != null && pendingMta != null) {
                pendingOptions = null
                pendingMeta = null
                pendingSelectedName = null
                // currentMeta is set before showOptionsInternal because that method recalculates
                // spans from currentMeta.
                currentMeta = pendingMta
                showOptionsInternal(pendingOpt, pendingName)
            } else {
                // The adapter keeps its selection by name across the new list.
                val config = spanConfig
                displayedOptions?.let { if (config != null) adapter.submitList(addInvisibleItems(it, config)) }
            }
        }
    }

    /**
     * Hidden changes nothing here, so the panel keeps whatever it last displayed.
     */
    fun setState(state: WritingAssistUiState) {
        when (state) {
            is WritingAssistUiState.Hidden -> {
                // Should not be displayed.
            }

            is WritingAssistUiState.Displayed.LoadingInProgress -> {
                showLoading()
            }

            is WritingAssistUiState.Displayed.LoadingFailed -> {
                showError(state.message, state.isRetryButtonVisible)
            }

            is WritingAssistUiState.Displayed.LoadingSuccess -> {
                showOptions(state.rewriteOptions, state.meta, state.selectedOptionName)
            }
        }
    }

    private fun showLoading() {
        binding.rewriteOptionsRecyclerView.visibility = GONE
        binding.writingAssistErrorLayout.visibility = GONE
        binding.writingAssistLoading.visibility = VISIBLE
        // The retry button is only disabled here; its visibility is left as the error state set
        // it, inside the now hidden error layout.
        binding.writingAssistRetryButton.isEnabled = false
    }

    private fun showError(message: String?, isRetryButtonVisible: Boolean) {
        binding.rewriteOptionsRecyclerView.visibility = GONE
        binding.writingAssistLoading.visibility = GONE
        binding.writingAssistErrorLayout.visibility = VISIBLE
        binding.writingAssistErrorMessage.text = message
        binding.writingAssistRetryButton.visibility =
            if (isRetryButtonVisible) VISIBLE else GONE
        // When retry is not offered, the button is both removed from layout and disabled.
        binding.writingAssistRetryButton.isEnabled = isRetryButtonVisible
    }

    private fun showOptions(
        options: List<RewriteOptionUiModel>,
        meta: MetaProperties,
        selectedName: String?
    ) {
        binding.writingAssistLoading.visibility = GONE
        binding.writingAssistErrorLayout.visibility = GONE
        // The options list is made visible at once even if its items are only queued below.
        binding.rewriteOptionsRecyclerView.visibility = VISIBLE
        currentMeta = meta

        // If availableWidth is not yet determined, queue options for later
        if (availableWidth <= 0) {
            pendingOptions = options
            pendingMeta = meta
            pendingSelectedName = selectedName
            // Asks for a layout pass so onSizeChanged can supply the width.
            requestLayout()
            // Fallback: use post to try again after layout
            post {
                // Whichever runs first, this runnable or onSizeChanged, flushes the pending
                // options; the other finds them cleared and does nothing. A second showOptions
                // call before that overwrites the queue, so only the latest options appear.
                val pOpt = pendingOptions
                val pMta = pendingMeta
                val pName = pendingSelectedName
                if (availableWidth > 0 && pOpt != null && pMta != null) {
                    pendingOptions = null
                    pendingMeta = null
                    pendingSelectedName = null
                    currentMeta = pMta
                    showOptionsInternal(pOpt, pName)
                }
            }
            return
        }

        showOptionsInternal(options, selectedName)
    }

    private fun showOptionsInternal(options: List<RewriteOptionUiModel>, selectedName: String?) {
        recalculateSpanConfig()
        // Without both meta and a positive width there is no config, and the list is not
        // submitted.
        val config = spanConfig ?: return
        displayedOptions = options

        if (selectedName == null) {
            // With no selection requested, the previously selected item's view is redrawn before
            // the adapter clears its selection.
            val previousSelectedPosition = adapter.selectedPosition
            val holder = binding.rewriteOptionsRecyclerView
                .findViewHolderForAdapterPosition(previousSelectedPosition)
            holder?.itemView?.invalidate()
            adapter.clearSelection()
        }

        // Add invisible placeholder items
        val itemsWithInvisible = addInvisibleItems(options, config)
        adapter.submitList(itemsWithInvisible)

        if (selectedName != null) {
            // Restoring is posted so it runs after this call returns, once the new list has been
            // passed to the adapter.
            post { adapter.restoreSelection(selectedName) }
        }
    }

    /**
     * Adds invisible placeholder items to the option list.
     *
     * Invisible tone items are inserted between real tones and the first style.
     * Invisible style items are appended after the last real style.
     */
    private fun addInvisibleItems(
        options: List<RewriteOptionUiModel>,
        config: SpanConfig
    ): List<RewriteOptionUiModel> {
        // When no placeholders are needed, the input list is returned unchanged. Otherwise the
        // result is regrouped as tones then styles, and only those two types are kept.
        if (config.invisibleTonesCount == 0 && config.invisibleStylesCount == 0) return options

        val tones = options.filterIsInstance<RewriteOptionUiModel.Tone>()
        val styles = options.filterIsInstance<RewriteOptionUiModel.Style>()

        // Example: 3 tones, 2 styles, 1 invisible tone and 1 invisible style give T T T blank S S
        // blank, 7 items.
        val invisibleTones = List(config.invisibleTonesCount) {
            RewriteOptionUiModel.Tone(name = "", description = "", styleValue = 0)
        }
        val invisibleStyles = List(config.invisibleStylesCount) {
            RewriteOptionUiModel.Style(name = "", description = "", styleValue = 0)
        }

        return buildList {
            // Invisible tones follow the real tones, invisible styles follow the real styles
            addAll(tones)
            addAll(invisibleTones)
            addAll(styles)
            addAll(invisibleStyles)
        }
    }

    private fun recalculateSpanConfig() {
        // Keeps the previous config if meta or width is missing.
        val meta = currentMeta ?: return
        if (availableWidth <= 0) return
        spanConfig = spanCalculator.calculate(meta, availableWidth)
        spanConfig?.let { config ->
            gridLayoutManager?.spanCount = config.spanCount
            // The adapter is told whether a group fills the whole row; for example, with spanCount
            // 2 and toneSpanSize 2, tones are full-row.
            adapter.setFullRowConfig(
                tonesFullRow = config.toneSpanSize == config.spanCount,
                stylesFullRow = config.styleSpanSize == config.spanCount
            )
        }
    }

    /**
     * Public entry points that pass straight to the adapter, for callers outside setState.
     */
    fun clearSelection() {
        adapter.clearSelection()
    }

    fun restoreSelection(name: String) {
        adapter.restoreSelection(name)
    }

    /**
     * Computes the minimum height this view needs from dimension resources
     * and text sizes, without measuring its children.
     */
    fun calculateMinimumHeight(): Int {
        val r = context.resources
        // Sizes in sp are turned into pixels by multiplying by density and truncating; at density
        // 2 the header gives 44 px, a description line (12 + 5) * 2 = 34 px and a name line (14 +
        // 5) * 2 = 38 px.
        val density = r.displayMetrics.density

        // 1. Title block (icon or title line + titleSection padding + margin)
        val iconSizeSmall = r.getDimensionPixelSize(CoreUiR.dimen.icon_size_small)
        val titleSectionPadding = r.getDimensionPixelSize(CoreUiR.dimen.spacing_small) * 2
        val titleMargin = r.getDimensionPixelSize(CoreUiR.dimen.spacing_medium_large)
        val headerTitleEffectiveSizePx = (HEADER_TITLE_EFFECTIVE_SIZE_SP * density).toInt()
        // The title line takes the larger of the small icon and the header text height, plus top
        // and bottom section padding and its margin.
        val titleHeight = maxOf(iconSizeSmall, headerTitleEffectiveSizePx) + titleSectionPadding + titleMargin

        // 2. Info line (description line height or info icon, whichever is larger)
        val descriptionLineHeightPx = ((DESCRIPTION_TEXT_SIZE_SP + BODY_LINE_SPACING_SP) * density).toInt()
        val infoTextHeight = maxOf(
            descriptionLineHeightPx,
            r.getDimensionPixelSize(CoreUiR.dimen.icon_size_xs)
        )
        val spacingBetween = r.getDimensionPixelSize(CoreUiR.dimen.spacing_medium_small)

        // 3. Content (padding*2 + name line + name margin + description line + item padding*2)
        val paddingV = r.getDimensionPixelSize(CoreUiR.dimen.padding_medium_small)
        val nameLineHeightPx = ((NAME_TEXT_SIZE_SP + BODY_LINE_SPACING_SP) * density).toInt()
        val nameMargin = r.getDimensionPixelSize(CoreUiR.dimen.spacing_xxs)
        val itemPadding = r.getDimensionPixelSize(CoreUiR.dimen.spacing_xs)
        val contentHeight = paddingV * 2 + nameLineHeightPx + nameMargin + descriptionLineHeightPx +
            itemPadding * 2

        // spacing_medium_small is added twice, once as spacingBetween and once more directly, on
        // top of the title, info line and content heights.
        return titleHeight + infoTextHeight + spacingBetween +
            r.getDimensionPixelSize(CoreUiR.dimen.spacing_medium_small) + contentHeight
    }

    /**
     * Text sizes and line spacing in sp, used only as numbers in calculateMinimumHeight.
     */
    companion object {
        private const val HEADER_TITLE_EFFECTIVE_SIZE_SP = 22f
        private const val DESCRIPTION_TEXT_SIZE_SP = 12f
        private const val SUBTITLE_TEXT_SIZE_SP = 12f
        private const val NAME_TEXT_SIZE_SP = 14f
        private const val BODY_LINE_SPACING_SP = 5f
    }
}
