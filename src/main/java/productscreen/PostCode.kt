/*
 * Parcelable postcode holder whose two fields both default to null.
 */
package productscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCode(val postCode: String? = null, val isValid: Boolean? = null) : Parcelable
