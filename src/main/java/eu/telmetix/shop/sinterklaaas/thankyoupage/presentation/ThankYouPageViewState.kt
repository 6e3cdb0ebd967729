/*
 * Parcelable state holding the photo file whose path the thank-you fragment displays; @Keep
 * protects it from code shrinking.
 */
package eu.telmetix.shop.sinterklaaas.thankyoupage.presentation

import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ThankYouPageViewState(
    val file: File,
) : Parcelable
