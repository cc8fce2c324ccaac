/*
 * Wraps Snackbar length integers in typed values; length converts back, and the fixed lengths are
 * singletons.
 */
package com.drasatra.tpandroid.utilities.view

/**
 * Typed snackbar durations; [length] follows Snackbar's length values
 * (-2 indefinite, -1 short, 0 long, otherwise milliseconds).
 */
sealed interface SnackbarDuration {

    val length: Int

    fun Int.toSnackbarDuration(): SnackbarDuration {
        return when {
            // Any value below -2 also maps to Indefinite, so -5 comes back with length -2, while
            // 3000 becomes Custom(3000).
            this <= -2 -> Indefinite
            this == -1 -> Short
            this == 0 -> Long
            else -> Custom(this)
        }
    }

    data object Indefinite: SnackbarDuration {
        override val length: Int = -2
    }

    data object Short: SnackbarDuration {
        override val length: Int = -1
    }

    data object Long: SnackbarDuration {
        override val length: Int = 0
    }

    data class Custom(override val length: Int): SnackbarDuration
}
