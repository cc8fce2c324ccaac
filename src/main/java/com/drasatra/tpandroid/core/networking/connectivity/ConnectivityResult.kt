package com.drasatra.tpandroid.core.networking.connectivity

/**
 * Status of an attempt to verify internet connectivity.
 */
sealed class ConnectivityResult {
    object Connected : ConnectivityResult() {
        /**
         * Objects get no generated toString, so this prints just "Connected".
         */
        override fun toString(): String = javaClass.simpleName
    }

    data class Failed(val cause: Exception) : ConnectivityResult()

    data class Unknown(val exception: Exception) : ConnectivityResult()
}
