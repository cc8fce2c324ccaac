/*
 * Lists the four kinds of funding-source creation that FundingSourceInfo can request.
 */
package com.drasatra.tpandroid.core.accountablepayments.model.fundingsource

enum class CreateFundingSourceType {
    Microdeposits,
    Oauth,
    Relink,
    Upgrade
}
