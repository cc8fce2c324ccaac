/*
 * Holds the result of fetching rewrite options: either the list of options or a failure, split
 * into remote and network cases.
 */
package com.drasatra.tpandroid.core.messaging.model

import com.drasatra.tpandroid.utilities.arch.ErrorOutcome

sealed interface RewriteOptionsRetrievalOutcome {
    data class Success(val options: List<RewriteOption>) : RewriteOptionsRetrievalOutcome

    /**
     * Both failure cases carry a message and a throwable, as ErrorOutcome requires.
     */
    sealed interface Failure : RewriteOptionsRetrievalOutcome, ErrorOutcome {
        data class Remote(
            override val message: String,
            override val throwable: Throwable,
        ) : Failure

        data class Network(
            override val message: String,
            override val throwable: Throwable,
        ) : Failure
    }
}
