/*
 * Builds the navigation actions that leave the new-card screen: a plain return to the card list,
 * and a move to card details carrying a card. Because the constructor and ToCardDetails are
 * private, callers get instances only through the companion factories, typed as NavDirections.
 */
package com.drasatra.tpandroid.infolibrary.ui.newCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drasatra.tpandroid.infolibrary.R
import com.drasatra.tpandroid.infolibrary.models.TPInfoLibraryCard
import java.io.Serializable

class NewCardFragmentDirections private constructor() {
  private data class ToCardDetails(
    public val cardView: TPInfoLibraryCard
  ) : NavDirections {
    public override val actionId: Int = R.id.to_card_details

    /**
     * Rebuilt on every read. The card is non-null here, so it is cast without a nullable form. A
     * card type that is neither Parcelable nor Serializable throws only when the arguments are
     * read, not when the direction is created.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putParcelable("cardView", this.cardView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TPInfoLibraryCard::class.java)) {
          result.putSerializable("cardView", this.cardView as Serializable)
        } else {
          throw UnsupportedOperationException(TPInfoLibraryCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Carries no arguments, so the action id alone describes it.
     */
    public fun backToCardList(): NavDirections = ActionOnlyNavDirections(R.id.back_to_card_list)

    public fun toCardDetails(cardView: TPInfoLibraryCard): NavDirections = ToCardDetails(cardView)
  }
}
