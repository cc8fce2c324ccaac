/*
 * Models the writing assistant panel as Hidden or one of three Displayed stages: loading, failed
 * or loaded. Each branch fixes isVisible, false for Hidden and true for all Displayed, and each
 * Displayed stage can carry a keyboard state to restore.
 */
package com.drasatra.tpandroid.messaging.ui.writingassist.model

/**
 * State defining the whole writing assistant UI. Every child of this class
 * determines a different UI.
 */
sealed class WritingAssistUiState(val isVisible: Boolean) {

    /**
     * A singleton, so every hidden state is the same instance and carries no keyboard state.
     */
    object Hidden : WritingAssistUiState(isVisible = false)

    /**
     * [restoredKeyboardState] stores a keyboard state to be restored.
     *
     * **Only** Non-null values are to be applied for the IME's state.
     */
    sealed class Displayed(open val restoredKeyboardState: Boolean? = null) :
        WritingAssistUiState(isVisible = true) {

        data class LoadingInProgress(
            override val restoredKeyboardState: Boolean? = null
        ) : Displayed(restoredKeyboardState = restoredKeyboardState)

        /**
         * isRetryButtonVisible lets a failure be shown without offering a retry.
         */
        data class LoadingFailed(
            val message: String,
            val isRetryButtonVisible: Boolean,
            override val restoredKeyboardState: Boolean? = null
        ) : Displayed(restoredKeyboardState = restoredKeyboardState)

        /**
         * selectedOptionName points to an option by name rather than by index, and is null by
         * default.
         */
        data class LoadingSuccess(
            val rewriteOptions: List<RewriteOptionUiModel>,
            val meta: MetaProperties,
            val selectedOptionName: String? = null,
            override val restoredKeyboardState: Boolean? = null
        ) : Displayed(restoredKeyboardState = restoredKeyboardState) {

            /**
             * Summary kept apart from rewriteOptions: counts and names split by tone and style,
             * with descriptions only for tones.
             */
            data class MetaProperties(
                val tonesCount: Int,
                val stylesCount: Int,
                val toneNames: List<String>,
                val toneDescriptions: List<String>,
                val styleNames: List<String>
            )
        }
    }
}
