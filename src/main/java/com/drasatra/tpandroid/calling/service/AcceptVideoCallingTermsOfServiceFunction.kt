/*
 * Turns the raw HTTP response from accepting the video calling terms into a CompletableSource, and
 * leaves the success check to the network service's isSuccessful helper.
 */
package com.drasatra.tpandroid.calling.service

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

import okhttp3.ResponseBody

import retrofit2.Response

class AcceptVideoCallingTermsOfServiceFunction(private val callingService: CallingService) :
    Function<Response<ResponseBody>, CompletableSource> {
    override fun apply(it: Response<ResponseBody>): CompletableSource {
        return callingService.networkService.isSuccessful(it)
    }
}
