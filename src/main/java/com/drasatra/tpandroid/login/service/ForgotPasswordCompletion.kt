package com.drasatra.tpandroid.login.service

import com.drasatra.tpandroid.core.networking.utils.completeIfSuccessful
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Transforms the response into a completable that completes if the response was successful.
 */
object ForgotPasswordCompletion : Function<Response<ResponseBody>, CompletableSource> {
    /**
     * Stateless singleton; success or error comes solely from completeIfSuccessful on this
     * response.
     */
    override fun apply(t: Response<ResponseBody>): CompletableSource {
        return t.completeIfSuccessful()
    }
}
