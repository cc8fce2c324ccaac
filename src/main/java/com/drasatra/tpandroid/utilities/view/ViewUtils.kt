package com.drasatra.tpandroid.utilities.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu

import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.databinding.PendingAttachmentChipBinding
import com.drasatra.tpandroid.utilities.logwrapper.Logger

import java.io.Serializable
import java.util.ArrayList

@Suppress("MemberVisibilityCanBePrivate")
class ViewUtils {
    companion object {
        /**
         * setForceShowIcon exists only from API level 29.
         */
        fun forceShowIcons(popupMenu: PopupMenu) {
            popupMenu.setForceShowIcon(true)
        }

        fun hideKeyboard(view: View) {
            // The safe cast makes this a no-op when the service is not an InputMethodManager.
            val imm = (view.context.getSystemService(
                Activity.INPUT_METHOD_SERVICE,
            )) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * These compat wrappers return null when the key is missing or the value is not of clazz,
         * on every API level.
         */
        fun <T : Parcelable> Intent.getParcelableCompat(key: String, clazz: Class<T>): T? =
            IntentCompat.getParcelableExtra(this, key, clazz)

        fun <T : Serializable> Intent.getSerializableCompat(key: String, clazz: Class<T>): T? =
            IntentCompat.getSerializableExtra(this, key, clazz)

        fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
            BundleCompat.getSerializable(this, key, clazz)

        fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
            BundleCompat.getParcelable(this, key, clazz)

        fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? =
            BundleCompat.getParcelableArrayList(this, key, clazz)

        /**
         * [Bundle] extension describing the number of extras
         *
         * @receiver [Bundle]
         */
        fun Bundle?.toExtrasCountDescription(): String =
            this?.let {
                "extras count ${it.size()}"
            } ?: "no extras"

        @JvmName("toExtrasCountDescriptionOf")
        fun toExtrasCountDescription(bundle: Bundle?): String = bundle.toExtrasCountDescription()

        @JvmName("getParcelableCompatOf")
        fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
            bundle.getParcelableCompat(key, clazz)

        /**
         * Blend two [Color] integers
         *
         * @param fa foreground [Color.alpha]
         * @param fr foreground [Color.red]
         * @param fg foreground [Color.green]
         * @param fb foreground [Color.blue]
         * @param br background red
         * @param bg background green
         * @param bb background blue
         * @return blended result as Triple
         */
        fun alphaBlender(fa: Int, fr: Int, fg: Int, fb: Int, br: Int, bg: Int, bb: Int): Triple<Float, Float, Float> {
            // fa runs 0–255 and is turned into a 0–1 weight. For example, fa 128, fr 255, br 0
            // gives 255 × 0.502 ≈ 128.0. Results are floats and are not rounded.
            val r: Float = (fr * (fa / 255f) + br * (1 - (fa / 255f)))
            val g: Float = (fg * (fa / 255f) + bg * (1 - (fa / 255f)))
            val b: Float = (fb * (fa / 255f) + bb * (1 - (fa / 255f)))

            Logger.d { "mvp ($r,$g,$b)" }
            return Triple(r, g, b)
        }

        /**
         * inverse transformation of [alphaBlender]
         *
         * @param a [Color.alpha]
         * @param rr result [Color.red]
         * @param rg result [Color.green]
         * @param rb result [Color.blue]
         * @param br background red
         * @param bg background green
         * @param bb background blue
         * @return result [Triple]
         */
        fun foregroundCalculator(a: Int, rr: Int, rg: Int, rb: Int, br: Int, bg: Int, bb: Int): Triple<Float, Float, Float> {
            // Per channel, f = b + (r − b) × 255 / a. If a is 0, the result is Infinity, or NaN when the
            // result channel equals the background.
            val fr = ((rr - br) * (255f / a)) + br
            val fg = ((rg - bg) * (255f / a)) + bg
            val fb = ((rb - bb) * (255f / a)) + bb

            Logger.d { "mvp ($fr,$fg,$fb)" }
            return Triple(fr, fg, fb)
        }

        /**
         *  inverse transformation of [alphaBlender]
         *
         * @param fr foreground red
         * @param fg foreground green
         * @param fb foreground blue
         * @param br background red
         * @param bg background green
         * @param bb background blue
         * @param rr result red
         * @param rg result green
         * @param rb result blue
         * @return [Color.alpha] helper [Triple]
         */
        fun alphaCalculator(fr: Int, fg: Int, fb: Int, br: Int, bg: Int, bb: Int, rr: Int, rg: Int, rb: Int): Triple<Float, Float, Float> {
            // Each channel gives its own alpha as a 0–1 fraction. For example, fr 255, br 0, rr
            // 128 gives about 0.502. When a foreground channel equals its background channel, that
            // channel is NaN or Infinity.
            val ar = (rr - br).toFloat() / (fr - br)
            val ag = (rg - bg).toFloat() / (fg - bg)
            val ab = (rb - bb).toFloat() / (fb - bb)

            Logger.d { "mvp ($ar,$ag,$ab)" }
            return Triple(ar, ag, ab)
        }

        /**
         * Create an attachment chip
         *
         * @param context context used to inflate the chip
         * @param text Text of chip
         * @param onClick on click callback
         * @param marginStart chip start margin
         * @param marginTop chip top margin
         * @param marginEnd chip end margin
         * @param marginBottom chip bottom margin
         * @return an attachment [Chip]
         */
        fun createAttachmentChip(
            context: Context,
            text: String,
            onClick: (View) -> Unit,
            marginStart: Int = 0,
            marginEnd: Int = 0,
            marginTop: Int = 0,
            marginBottom: Int = 0,
        ): Chip {
            // Inflated without a parent, so layout params must be set explicitly below. ChipGroup
            // params keep the margins when the chip is added to a ChipGroup.
            val chipBinding = PendingAttachmentChipBinding.inflate(
                LayoutInflater.from(context),
                null,
                false,
            )
            chipBinding.text = text
            val params = ChipGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(marginStart, marginTop, marginEnd, marginBottom)
            }

            chipBinding.chip.layoutParams = params
            chipBinding.root.setOnClickListener(onClick)

            return chipBinding.chip
        }

        fun standardMargin(context: Context): Int =
            context.resources.getDimensionPixelSize(R.dimen.spacing_medium)

        /**
         * GONE also frees the view's space in the layout, unlike INVISIBLE.
         */
        fun toVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE
    }
}
