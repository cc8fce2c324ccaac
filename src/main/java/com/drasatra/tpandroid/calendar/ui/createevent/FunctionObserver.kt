package com.drasatra.tpandroid.calendar.ui.createevent

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * A simple use of [Observer] that allows you to pass a lambda to the observe() method of a
 * LiveData instance.
 */
private class FunctionObserver(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Equality goes by the wrapped lambda. Two wrappers of one lambda count as the same observer, so
   * removeObserver can match using a new wrapper.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && 
        other is FunctionAdapter && 
        this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  /**
   * Hashes the lambda so the hash stays consistent with equals.
   */
  override fun hashCode(): Int {
    return this.getFunctionDelegate().hashCode()
  }

}
