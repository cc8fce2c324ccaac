/*
 * Loads the purchasable minute plans from PurchasingService once, at construction, and exposes
 * them to the buy-minutes dialog with a loading-visibility flag. The subscription is added to the
 * base class's disposable. A click on a product records it as the selection and posts the dismiss
 * state; the fragment reads that selection when it detaches.
 */
package com.drasatra.tpandroid.settings.ui.buyminutes

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drasatra.tpandroid.core.purchases.MinuteProduct
import com.drasatra.tpandroid.core.purchases.PurchasingService
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class BuyMinutesViewModel @Inject constructor(
    purchasingService: PurchasingService,
) : BaseViewModel() {

    val availableMinutes = MutableLiveData<String>()
    val onAvailableMinuteProductsUpdated = MutableLiveData<List<MinuteProduct>>()
    /**
     * Holds a View visibility constant (VISIBLE or GONE) so the layout can bind it directly.
     */
    val loadingVisibility = MutableLiveData<Int>()
    private val _selectedMinutesProduct = MutableLiveData<MinuteProduct?>(null)
    val selectedMinutesProduct: LiveData<MinuteProduct?>
        get() = _selectedMinutesProduct

    /**
     * The fetch runs on the io scheduler while callbacks are delivered on the main thread, which
     * lets them set LiveData with .value. The loader appears on subscribe and is hidden after
     * either an error or a success. Errors are only printed, so the list then stays empty.
     */
    init {
        disposable.add(
            purchasingService
                .availableMinutesPlans
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingVisibility.value = View.VISIBLE }
                .doOnError { loadingVisibility.value = View.GONE }
                .doAfterSuccess { loadingVisibility.value = View.GONE }
                .subscribe(
                    onAvailableMinuteProductsUpdated::setValue,
                    Throwable::printStackTrace
                )
        )
    }

    fun setAvailableMinutes(minutes: String?) {
        availableMinutes.value = minutes
    }

    fun onGetMinutesClicked(minutesProduct: MinuteProduct) {
        // Both updates are posted to the main thread, with the selection's post queued first, so
        // it is in place before the dismiss state reaches the fragment.
        _selectedMinutesProduct.postValue(minutesProduct)
        onUiStateUpdated.postValue(DismissBuyMinutedDialogUiState)
    }
}
