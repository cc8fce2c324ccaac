package com.drasatra.tpandroid.login.service

import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Response transformer for responses with no parsed content that actually want just response string body.
 */
object ResponseBodyToString : Function<Response<ResponseBody>, String> {
    override fun apply(t: Response<ResponseBody>): String {
        // A null body gives an empty string; string() consumes the body, readable once.
        return t.body()?.string().orEmpty()
    }
}
