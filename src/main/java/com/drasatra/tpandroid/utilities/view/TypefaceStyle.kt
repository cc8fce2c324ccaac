/*
 * Source-retained IntDef that limits annotated Ints to the four Typeface style constants, checked
 * by lint.
 */
package com.drasatra.tpandroid.utilities.view

import android.graphics.Typeface

import androidx.annotation.IntDef

@IntDef(Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC)
@Retention(AnnotationRetention.SOURCE)
annotation class TypefaceStyle
