/*
 * Resolves strings, formatted strings, drawables, string arrays and resource names through the
 * injected application context, so callers need no Context of their own.
 */
package com.drasatra.tpandroid.utilities.context.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Allows providing localized resources
 */
class ResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun getString(@StringRes resId: Int): String = ContextCompat.getString(context, resId)

    /**
     * When every format argument is a String, Kotlin picks this overload over the Any one; both
     * hand the arguments to Resources.getString for formatting.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: String): String {
        return context.resources.getString(resId, *formatArgs)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.resources.getString(resId, *formatArgs)
    }

    /**
     * An unknown id yields the default fallback text rather than throwing
     * Resources.NotFoundException.
     */
    fun getResourceName(@StringRes resId: Int): String = context.resources.getResourceNameSafely(resId).toString()

    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return AppCompatResources.getDrawable(context, resId)
    }

    fun getStringArray(@ArrayRes resId: Int): Array<String> = context.resources.getStringArray(resId)
}
