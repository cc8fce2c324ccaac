/*
 * Backs the landing screen. It loads the vault quota through VaultService off the main thread, and
 * the formatted text in quotaText also drives quotaVisibility. Each navigation method calls
 * navigateTo with a goToAllFiles direction that differs in one argument: none, the search query,
 * the selection flag, or the Favorites or Trashed filter. The fragment reads and writes
 * vaultItemSelectionStarted: doItemSelection sets it, and the fragment clears it once an item
 * comes back.
 */
package com.drasatra.tpandroid.vault.ui.landing

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.drasatra.tpandroid.utilities.BaseViewModel
import com.drasatra.tpandroid.utilities.tooltips.TooltipsService
import com.drasatra.tpandroid.vault.R
import com.drasatra.tpandroid.vault.models.VaultFilterType
import com.drasatra.tpandroid.vault.models.VaultQuotaInfo
import com.drasatra.tpandroid.vault.service.VaultService
import com.drasatra.tpandroid.vault.utils.VaultUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VaultLandingViewModel @Inject constructor(
    private val vaultService: VaultService,
    private val tooltipsService: TooltipsService
    ): BaseViewModel() {

    //region LIVE DATA
    val quotaText = MutableLiveData("")
    /**
     * quotaText starts as "", so the quota view is GONE until a non-empty string arrives. For
     * example, "" or null maps to GONE and any text maps to VISIBLE.
     */
    val quotaVisibility: LiveData<Int> = quotaText.map {
        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    //endregion

    var vaultItemSelectionStarted = false

    /**
     * A submitted query leaves this screen and opens the full list with that query.
     */
    override fun handleSearchQuery(query: String?){
        super.handleSearchQuery(query)

        searchAllItems(query)
    }

    override fun resetSearchUi() {
        super.resetSearchUi()
    }

    /**
     * The subscription is kept in disposable. Errors are only printed, so quotaText stays "" and
     * the quota stays hidden.
     */
    fun getVaultQuota(context: Context) {
        disposable.add(
            vaultService.getQuotaInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (
                    { showVaultQuota(context, it) }, { it.printStackTrace() }
                )
        )
    }

    private fun showVaultQuota(context: Context, vaultQuotaInfo: VaultQuotaInfo) {
        quotaText.value = VaultUtils.getVaultQuotaString(context, vaultQuotaInfo)
    }

    fun showQuotaTooltip(view: View){
        val parentView = view.parent as View
        tooltipsService.showTooltip(parentView, R.string.quota_tooltip, 4)
    }

    fun goToAllFiles(){
        val directions =
            VaultLandingFragmentDirections.goToAllFiles()
        navigateTo(directions)
    }

    private fun searchAllItems(query: String?) {
        val directions = VaultLandingFragmentDirections.goToAllFiles(searchQuery = query)
        navigateTo(directions)
    }

    fun doItemSelection() {
        // Guards against repeated onResume calls pushing the list more than once.
        if(!vaultItemSelectionStarted){
            vaultItemSelectionStarted = true

            // The positional true is selectItem, and the filter and query keep their defaults.
            val directions = VaultLandingFragmentDirections.goToAllFiles(true)
            navigateTo(directions)
        }
    }

    fun goToFavoriteItems() {
        val directions = VaultLandingFragmentDirections.goToAllFiles(filterType = VaultFilterType.Favorites)
        navigateTo(directions)
    }

    fun goToTrashedItems() {
        val directions = VaultLandingFragmentDirections.goToAllFiles(filterType = VaultFilterType.Trashed)
        navigateTo(directions)
    }

}
