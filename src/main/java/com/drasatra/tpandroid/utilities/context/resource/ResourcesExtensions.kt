/*
 * Returns a resource's full name, or the fallback text when no resource has that id.
 */
package com.drasatra.tpandroid.utilities.context.resource

import android.content.res.Resources

fun Resources.getResourceNameSafely(resId: Int, fallbackName: String? = "resource is not found") = try {
    getResourceName(resId)
} catch (e: Resources.NotFoundException) {
    fallbackName
}
