package com.drasatra.tpandroid.infolibrary.remote.request

data class ViewCardRequest(
    val cardID: Int
)
