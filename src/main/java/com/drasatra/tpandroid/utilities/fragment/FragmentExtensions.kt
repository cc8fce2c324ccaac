/*
 * Fragment shortcuts that read dimension resources as rounded pixel sizes and integer resources
 * through the fragment's resources.
 */
package com.drasatra.tpandroid.utilities.fragment

import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.fragment.app.Fragment

fun Fragment.getDimen(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

fun Fragment.getInt(@IntegerRes resId: Int): Int = resources.getInteger(resId)
