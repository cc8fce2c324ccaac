/*
 * Drives an identity-document upload screen. The user picks an ID type and a gallery image, and
 * the image's file name is resolved off the main thread; verifying is enabled only when that name
 * is non-blank. uploadDocument sends the image through PaymentsService in an IO coroutine. On
 * success, handleUploadSuccess fetches the latest document with Rx to choose between going to
 * payments home and showing a failure. uploadUri, verifyEnabled and the loading state are shared
 * across these steps, so setUploadUri must complete before uploadDocument can do anything.
 */
package com.drasatra.tpandroid.accountablepayments.ui.documentverification

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.drasatra.tpandroid.accountablepayments.R
import com.drasatra.tpandroid.core.accountablepayments.model.customer.DocumentVerificationStatus
import com.drasatra.tpandroid.core.accountablepayments.service.PaymentsService
import com.drasatra.tpandroid.core.accountablepayments.service.response.DocumentVerificationResponse
import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.core.ui.R as CoreR
import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.context.resource.ResourcesProvider
import com.drasatra.tpandroid.utilities.file.AppFileUtils
import com.drasatra.tpandroid.utilities.identity.VerifyIdentityUtils
import com.drasatra.tpandroid.utilities.logwrapper.Logger
import com.drasatra.tpandroid.utilities.navigation.NavDeeplinkType
import com.drasatra.tpandroid.utilities.view.ViewUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DocumentVerificationViewModel @Inject constructor(
    private val paymentsService: PaymentsService,
    private val sharedPrefs: SharedPrefs,
    private val appFileUtils: AppFileUtils,
    private val resourcesProvider: ResourcesProvider
) :
    BaseViewModel() {

    val identificationTypes: MutableLiveData<Array<String>> =
        MutableLiveData<Array<String>>().apply {
            value = VerifyIdentityUtils.idTypeMap.keys.toTypedArray()
        }
    /**
     * Defaults to the first ID type, which relies on identificationTypes being declared and filled
     * above. With an empty map it stays null, and uploadDocument then does nothing.
     */
    val identification = MutableLiveData<String>().apply {
        identificationTypes.value?.firstOrNull()?.let { value = it }
    }
    val verifyEnabled = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Starts with warning styling; uploadFailure is the only place that replaces it, with error
     * styling.
     */
    private val _warningCardState: MutableLiveData<DocumentVerificationCardState> =
        MutableLiveData(
            DocumentVerificationCardState(
                CoreR.drawable.ic_warning_outlined,
                CoreR.attr.colorWarning,
                R.string.payments_onboarding_identity_verification_failed_description
            )
        )

    private val _uploadFileName: MutableLiveData<String> = MutableLiveData("")
    val uploadFileName: LiveData<String> by this::_uploadFileName

    /**
     * Example: "" maps to a hidden upload row and "id.jpg" maps to a visible one.
     */
    val uploadVisibility = _uploadFileName.map {
        ViewUtils.toVisibility(it.isNotBlank())
    }

    /**
     * Set only after the file name has been resolved, and cleared by onChipClicked.
     */
    private var uploadUri: Uri? = null

    val warningCardState: LiveData<DocumentVerificationCardState> by this::_warningCardState


    fun initialize() {
        postHiddenLoadingState()
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Only builds the pick intent; launching it is left to whoever observes onUiStateUpdated.
        onUiStateUpdated.value = OnOpenGalleryUiState(intent)
    }

    fun setUploadUri(uri: Uri) {
        // File name lookup runs on the io scheduler and results are applied on the main thread. A
        // blank name still stores the uri but leaves verifying disabled.
        Single.just(uri)
            .map { it to appFileUtils.getFileName(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { (uri, filename) ->
                uploadUri = uri
                _uploadFileName.postValue(filename)
                verifyEnabled.postValue(filename.isNotBlank())
            }).addTo(disposable)
    }

    fun uploadDocument() {
        val documentType = identification.value?.let { VerifyIdentityUtils.idTypeMap[it] }
        val imageUri = uploadUri
        // Requiring verifyEnabled together with the immediate reset below stops a second tap from
        // starting a parallel upload; uploadFailure turns it back on.
        if (imageUri != null && documentType != null && verifyEnabled.value == true) {
            postDisplayedLoadingState()
            verifyEnabled.value = false
            viewModelScope.launch(Dispatchers.IO) {
                val response = paymentsService.uploadDocument(imageUri, documentType)
                // Only a 200 response is parsed. Malformed JSON becomes null through runCatching,
                // and null or success != true falls to uploadFailure with errorMessage, which may
                // itself be null.
                if (response.statusCode == 200) {
                    val documentVerificationResponse = runCatching {
                        Gson().fromJson(
                            response.result,
                            DocumentVerificationResponse::class.java
                        )
                    }.getOrNull()
                    if (documentVerificationResponse?.success == true) {
                        handleUploadSuccess()
                    } else {
                        uploadFailure(documentVerificationResponse?.errorMessage)
                    }
                } else {
                    uploadFailure()
                }
            }
        }
    }

    /**
     * Called from the IO coroutine, while the Rx result is observed on the main thread. Empty
     * result: failure. Pending: home. Reviewed with blank reasons: home; with reasons: failure
     * showing them. Any other status: failure with its reasons, or the default text if they are
     * blank.
     */
    private fun handleUploadSuccess() {
        disposable.add(
            paymentsService.getLatestDocument()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    uploadFailure(it.message)
                }, onSuccess = {
                    postHiddenLoadingState()
                    if (it.isEmpty())
                        uploadFailure()
                    else if (it.documentVerificationStatus == DocumentVerificationStatus.Pending)
                        popUpToPaymentsHome()
                    else if (it.documentVerificationStatus == DocumentVerificationStatus.Reviewed) {
                        if (it.allFailureReasons.isNullOrBlank())
                            popUpToPaymentsHome()
                        else
                            uploadFailure(it.allFailureReasons)
                    } else
                        uploadFailure(it.allFailureReasons)
                })
        )
    }

    private fun uploadFailure(error: String? = null) {
        // viewModelScope launches on the main dispatcher, so the direct verifyEnabled.value
        // assignment also works when this is called from the IO upload coroutine.
        viewModelScope.launch {
            verifyEnabled.value = true
            postHiddenLoadingState()
            // A null or blank error falls back to the resource text; for example, errorMessage ""
            // shows error_uploading_document.
            val message = if (error.isNullOrBlank())
                resourcesProvider.getString(R.string.error_uploading_document) else error
            postUiErrorState(message, -2)
            Logger.i { "Failed to upload document for identity verification: $message" }
            _warningCardState.postValue(
                DocumentVerificationCardState(
                    CoreR.drawable.ic_error_outlined,
                    android.R.attr.colorError,
                    R.string.payments_onboarding_document_verification_failed_description
                )
            )
        }
    }

    /**
     * Clears the selection, which hides the upload row through uploadVisibility and disables
     * verifying until a new image is set.
     */
    fun onChipClicked() {
        uploadUri = null
        verifyEnabled.postValue(false)
        _uploadFileName.postValue("")
    }

    fun onBackPressed() {
        deeplinkTo(NavDeeplinkType.Home)
    }

    private fun popUpToPaymentsHome() {
        val action = DocumentVerificationFragmentDirections.goToPaymentsHome()
        postNavDirections(action)
    }
}
