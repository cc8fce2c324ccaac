package com.drasatra.tpandroid.utils

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Returns the current top level [Fragment] in a nav graph as [T], or null when there is none or
 * it is not a [T]. The reified [T] lets callers name the type without referencing its class.
 */
inline fun <reified T> AppCompatActivity.getTopFragment(): T? {
    // Only the first child of the primary navigation fragment is checked. A missing host, an empty
    // list or a different type gives null rather than an exception.
    return (supportFragmentManager
        .primaryNavigationFragment
        ?.childFragmentManager
        ?.fragments
        ?.takeIf { it.isNotEmpty() }
        ?.get(0)) as? T
}

/**
 * Returns the [Fragment] with the given id cast to [T]. The reified [T] lets callers name the
 * child type without referencing its class.
 */
inline fun <reified T : Fragment> FragmentManager.findFragmentSubclassById(@IdRes resId: Int): T? {
    // With reified T this cast is checked: a missing id gives null, and a fragment of another type
    // throws ClassCastException.
    return findFragmentById(resId) as T?
}
