/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, not served): the zoomable image view the fullscreen
 * attachment previews are inflated as. Here a plain AppCompatImageView, as the real one is; the app only loads
 * images into it (Glide) and shows or hides it, so no zoom handling is needed.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
