/*
 * Route to the specifications screen that carries a whole TelveVexSpecificationsBlockState,
 * choosing how to store it in the Bundle from its declared type.
 */
package app.product.navigation

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState
import java.io.Serializable
import p6.m0_2

public data class ToTelveVexSpecificationsFragment(
  public val viewState: TelveVexSpecificationsBlockState,
) : m0_2 {
  public override fun b(): Int = R.id.toTelveVexSpecificationsFragment

  public override fun a(): Bundle {
    var args = Bundle()
    // The test inspects the declared class, not the instance; Parcelable wins when a type
    // implements both.
    if (Parcelable::class.java.isAssignableFrom(TelveVexSpecificationsBlockState::class.java)) {
      args.putParcelable("viewState", this.viewState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TelveVexSpecificationsBlockState::class.java)) {
      args.putSerializable("viewState", this.viewState as Serializable)
    } else {
      // Types that are neither Parcelable nor Serializable fail here at call time.
      throw UnsupportedOperationException(TelveVexSpecificationsBlockState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return args
  }
}
