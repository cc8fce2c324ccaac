/*
 * Extension functions that switch activities and fragments to edge-to-edge drawing and keep
 * content clear of the system bars. The activity-level functions call enableEdgeToEdge and turn
 * off the navigation bar contrast scrim. The view-level functions install window-inset listeners
 * that rewrite padding each time insets are dispatched. The fragment-level functions combine a
 * ProtectionLayout gradient with one of those listeners on a scrolling view. A view holds only one
 * inset listener, so each setup replaces any earlier one on that view, and clearEdgeToEdgePadding
 * removes both the padding and the listener.
 */
package com.drasatra.tpandroid.utilities.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.insets.GradientProtection
import androidx.core.view.insets.ProtectionLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.drasatra.tpandroid.core.ui.R
import com.drasatra.tpandroid.core.ui.bindingadapters.getColorResCompat
import com.drasatra.tpandroid.utilities.BaseActivity
import com.drasatra.tpandroid.utilities.BaseBottomSheetDialogFragment

/**
 * Sets up edge-to-edge on [this] activity.
 *
 * If toolbar is passed in, it is padded to make room for the status bar and display cutout,
 * and consumes those insets.
 */
fun BaseActivity.setUpEdgeToEdge(
    toolbar: View? = null,
    statusBarStyle: SystemBarStyle = SystemBarStyle.dark(Color.TRANSPARENT), // No implicit color
) {
    // Without a toolbar, only the window settings change and no view is padded.
    toolbar?.apply {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val statusBars by lazy {
                insets.getInsets(
                    WindowInsetsCompat.Type.statusBars() or
                            WindowInsetsCompat.Type.displayCutout()
                )
            }
            // Left and right also take the cutout into account, so an 80px side cutout in
            // landscape pads the toolbar's left by 80. Bottom padding is left as it was.
            v.updatePadding(left = statusBars.left, top = statusBars.top, right = statusBars.right)
            // Returning CONSUMED stops the toolbar's children from receiving these insets, so they
            // are not padded a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    // Only the status bar style is given, so the navigation bar gets enableEdgeToEdge's default
    // style.
    this.enableEdgeToEdge(statusBarStyle)

    // Turns off the translucent scrim the system may draw behind a transparent navigation bar, so
    // content shows through it.
    window.isNavigationBarContrastEnforced = false
}

/**
 * Adds a bottom gradient protection to [protectionLayout] and pads [scrollingView] above the
 * navigation bar and keyboard.
 */
fun BaseBottomSheetDialogFragment.setUpBottomSheetEdgeToEdge(
    protectionLayout: ProtectionLayout,
    scrollingView: ViewGroup,
    @AttrRes colorRes: Int = R.attr.backgroundColorPrimary,
) {
    // Defaults to the backgroundColorPrimary theme attribute, while the other helpers here default
    // to android's colorBackground.
    val backgroundColor = requireContext().getColorResCompat(colorRes)
    protectionLayout.setProtections(
        listOf(
            GradientProtection(
                WindowInsetsCompat.Side.BOTTOM,
                backgroundColor,
            )
        )
    )
    // Without this, children would be clipped at the bottom padding and could not scroll under the
    // gradient.
    scrollingView.clipToPadding = false
    scrollingView.setUpEdgeToEdgeBottomOnly()
}

/**
 * Applies [setUpEdgeToEdgeColorMode] to the hosting activity, if it is a [BaseActivity].
 */
fun Fragment.setUpEdgeToEdgeColorMode(
    statusBarStyle: SystemBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle? = null,
) {
    (activity as? BaseActivity)?.run { setUpEdgeToEdgeColorMode(statusBarStyle, navigationBarStyle) }
}

/**
 * Sets up edge-to-edge on [this] activity. When [navigationBarStyle] is passed in, it is used for
 * the navigation bar; otherwise the navigation bar keeps the default style.
 */
fun BaseActivity.setUpEdgeToEdgeColorMode(
    statusBarStyle: SystemBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle? = null,
) {
    // A null style falls back to the single-argument call, so the navigation bar keeps the library
    // default.
    if (navigationBarStyle != null) {
        this.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
    } else {
        this.enableEdgeToEdge(statusBarStyle)
    }

    window.isNavigationBarContrastEnforced = false
}

/**
 * Does the same as the bottom-sheet variant, but the gradient takes its color from android's
 * colorBackground attribute.
 */
fun Fragment.setUpEdgeToEdgeBottomOnly(
    protectionLayout: ProtectionLayout,
    scrollingView: ViewGroup,
) {
    // requireContext means this must run while the fragment is attached, for example from
    // onViewCreated.
    protectionLayout.setUpProtectionBottomOnly(requireContext())
    scrollingView.clipToPadding = false
    scrollingView.setUpEdgeToEdgeBottomOnly()
}

/**
 * Sets a single gradient protection on the bottom edge.
 */
fun ProtectionLayout.setUpProtectionBottomOnly(
    context: Context,
    @AttrRes colorRes: Int = android.R.attr.colorBackground,
) {
    val backgroundColor = context.getColorResCompat(colorRes)
    setProtections(
        listOf(
            GradientProtection(
                WindowInsetsCompat.Side.BOTTOM,
                backgroundColor,
            )
        )
    )
}

/**
 * Adds bottom and top gradient protections and pads [scrollingView] for the system bars,
 * display cutout and keyboard.
 */
fun Fragment.setUpEdgeToEdge(
    protectionLayout: ProtectionLayout,
    scrollingView: ViewGroup,
    @AttrRes bottomColorRes: Int = android.R.attr.colorBackground,
    @AttrRes topColorRes: Int = android.R.attr.colorBackground,
) {
    // The top and bottom colors are resolved separately, so the status bar gradient can differ
    // from the bottom one.
    val background = requireContext().getColorResCompat(bottomColorRes)
    val statusBarBackground = requireContext().getColorResCompat(topColorRes)

    protectionLayout.setProtections(
        listOf(
            GradientProtection(
                WindowInsetsCompat.Side.BOTTOM,
                background,
            ),
            GradientProtection(
                WindowInsetsCompat.Side.TOP,
                statusBarBackground,
            ),
        )
    )
    scrollingView.clipToPadding = false
    // Pads both top and bottom; left and right padding are untouched.
    scrollingView.setUpEdgeToEdge()
}

/**
 * Pads the bottom of this view for the navigation bar and keyboard, plus [additionalPadding].
 */
fun ViewGroup.setUpEdgeToEdgeBottomOnly(
    @DimenRes additionalPadding: Int = R.dimen.spacing_none,
) {
    // The listener runs on every inset dispatch, such as the keyboard opening, so the padding
    // follows the current insets rather than those present at setup.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBarsAndKeyboard by lazy {
            insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.ime()
            )
        }
        val additionalBottomPadding by lazy {
            resources.getDimensionPixelSize(additionalPadding)
        }

        // Asking for both types gives their union, so the larger bottom wins. With a 48px
        // navigation bar and a 900px keyboard open, the padding is 900 plus the extra dimension;
        // it returns to 48 plus the extra when the keyboard closes.
        view.updatePadding(bottom = navigationBarsAndKeyboard.bottom + additionalBottomPadding)
        // Insets are passed on unchanged so child views can still react to them.
        insets
    }
}

/**
 * Pads the top of this view for the status bar and display cutout.
 */
internal fun ViewGroup.setUpEdgeToEdgeTopOnly() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val statusBars by lazy {
            insets.getInsets(
                WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
        }
        val topPadding by lazy { statusBars.top }

        // Only the top is written; any left, right or bottom padding is kept.
        view.updatePadding(top = topPadding)
        insets
    }
}

/**
 * Pads the top and bottom of this view for the system bars, display cutout and keyboard.
 */
@VisibleForTesting
internal fun ViewGroup.setUpEdgeToEdge() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val rootInsets by lazy {
            // Also includes bottom nav insets
            insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
                        or WindowInsetsCompat.Type.ime()
                        or WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
        }
        // The top comes from the status bar or cutout and the bottom from the navigation bar or
        // keyboard. With a 63px status bar and a 48px navigation bar, this gives top 63 and bottom
        // 48.
        val bottomPadding = rootInsets.bottom
        val topPadding = rootInsets.top

        view.updatePadding(bottom = bottomPadding, top = topPadding)
        insets
    }
}

/**
 * Sets top and bottom to zero, not to any padding the view had before. It also removes the
 * listener so later inset changes do not pad the view again.
 */
fun ViewGroup.clearEdgeToEdgePadding() {
    this.updatePadding(
        top = 0,
        bottom = 0,
    )
    ViewCompat.setOnApplyWindowInsetsListener(this, null)
}

fun Fragment.clearEdgeToEdgePadding(
    protectionLayout: ProtectionLayout,
    scrollingView: ViewGroup,
) {
    // An empty list removes the gradients added by the setup helpers.
    protectionLayout.setProtections(emptyList())
    scrollingView.clearEdgeToEdgePadding()
}
