/*
 * Wraps a function as a LiveData Observer that passes each value to it. Equality and hash code
 * come from the wrapped function, so two wrappers around the same function compare equal.
 */
package com.drasatra.tpandroid.login.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class IntroductionFragmentObserver (private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only observers that are also FunctionAdapters can be equal, and then only when they wrap
        // equal functions.
        return if (other !is Observer<*> || other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
