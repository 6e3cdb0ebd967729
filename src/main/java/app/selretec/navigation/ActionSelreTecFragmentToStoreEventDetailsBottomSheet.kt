/*
 * Flattens eleven optional event fields into one Bundle of strings for the store event details
 * bottom sheet. Each field goes under a key equal to its property name.
 */
package app.selretec.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionSelreTecFragmentToStoreEventDetailsBottomSheet(
  val title: String?,
  val description: String?,
  val startDate: String?,
  val endDate: String?,
  val startTime: String?,
  val endTime: String?,
  val isRegistrationMandatory: String?,
  val price: String?,
  val extraInformation: String?,
  val registrationLink: String?,
  val registrationLinkText: String?
) : NavDirections {
  override val actionId: Int =
      R.id.action_selreTecFragment_to_storeEventDetailsBottomSheet

  override val arguments: Bundle
    get() {
      // putString keeps a key even when its value is null, so every key is present afterward. A
      // receiver checking containsKey then sees true for title = null and still gets null back.
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("description", this.description)
      result.putString("startDate", this.startDate)
      result.putString("endDate", this.endDate)
      result.putString("startTime", this.startTime)
      result.putString("endTime", this.endTime)
      // The registration flag travels as free text like every other field here. Nothing turns it
      // into a boolean, so the receiver has to read the string itself.
      result.putString("isRegistrationMandatory", this.isRegistrationMandatory)
      result.putString("price", this.price)
      result.putString("extraInformation", this.extraInformation)
      result.putString("registrationLink", this.registrationLink)
      result.putString("registrationLinkText", this.registrationLinkText)
      return result
    }
}
