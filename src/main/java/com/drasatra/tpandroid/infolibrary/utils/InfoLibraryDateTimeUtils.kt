/*
 * Classifies a card as new or updated by parsing its timestamp strings with ZonedDateTime.parse
 * and comparing them with viewedWhen.
 */
package com.drasatra.tpandroid.infolibrary.utils

import com.drasatra.tpandroid.infolibrary.service.response.CardResponse
import java.time.ZonedDateTime

class InfoLibraryDateTimeUtils {
  companion object {
    /**
     * A card that was never viewed is new. Otherwise it is new only when viewedWhen comes before
     * createdWhen: viewed at 10:00 and created at 11:00 gives true, and a missing createdWhen
     * gives false.
     */
    fun isNewCard(cardResponse: CardResponse): Boolean {
      if (cardResponse.viewedWhen == null)
        return true

      val viewedWhenDateTime = getDateTime(cardResponse.viewedWhen)
      val createDateTime: ZonedDateTime?
      createDateTime =
        if (cardResponse.createdWhen == null) {
          null
        } else {
          getDateTime(cardResponse.createdWhen)
        }
      return createDateTime != null && viewedWhenDateTime.isBefore(createDateTime)
    }

    fun isUpdatedCard(cardResponse: CardResponse): Boolean {
      if (cardResponse.updatedWhen == null)
        return false

      val viewedWhenDateTime = if (cardResponse.viewedWhen == null) {
        null
      } else {
        getDateTime(cardResponse.viewedWhen)
      }
      val updatedDateTime = getDateTime(cardResponse.updatedWhen)

      // A card with an update time but no view time counts as not updated.
      return viewedWhenDateTime?.isBefore(updatedDateTime) ?: false
    }

    /**
     * A malformed string throws DateTimeParseException, which reaches the caller of either check.
     */
    private fun getDateTime(dateTimeString: String): ZonedDateTime {
      return ZonedDateTime.parse(dateTimeString)
    }
  }
}
