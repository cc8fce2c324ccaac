/*
 * Restricts search results by whose items they are: anyone's, mine or the coparent's.
 */
package com.drasatra.tpandroid.core.messaging.model

enum class SearchOwnershipFilter {
    None,
    Mine,
    Coparent,
}
