package com.drasatra.tpandroid.utilities.context.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * A non-static way to register receivers using the application context as the context.
 */
@Suppress("Unused")
class ReceiverUtil @Inject constructor(@ApplicationContext private val context: Context) {
    fun registerReceiver(
        receiver: BroadcastReceiver, filter: IntentFilter, flags: Int
    ) {
        // Flags must include RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED. The receiver stays
        // registered on the application context until it is unregistered.
        ContextCompat.registerReceiver(context, receiver, filter, flags)
    }
}
