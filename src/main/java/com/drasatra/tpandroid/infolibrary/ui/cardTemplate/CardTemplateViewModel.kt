/*
 * Holds the tab context for the template screen and turns a chosen template into a navigation
 * request through navigateTo from BaseViewModel.
 */
package com.drasatra.tpandroid.infolibrary.ui.cardTemplate

import com.drasatra.tpandroid.core.storage.prefs.SharedPrefs
import com.drasatra.tpandroid.infolibrary.models.CardTemplateType
import com.drasatra.tpandroid.utilities.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardTemplateViewModel @Inject constructor(
    val prefs: SharedPrefs
): BaseViewModel() {
    /**
     * Defaults of 0 and null match the argument defaults and stay in force until the fragment
     * copies its arguments in.
     */
    var tabId = 0
    var tabName: String? = null

    /**
     * No card to edit is ever passed here, and cardType carries the chosen template's type code.
     */
    fun chooseTemplate(cardTemplateType: CardTemplateType) {
        navigateTo(
            CardTemplateFragmentDirections.createTemplateCard(editCard = null, tabId = tabId, tabName = tabName,
                cardType = cardTemplateType.type)
        )
    }
}
