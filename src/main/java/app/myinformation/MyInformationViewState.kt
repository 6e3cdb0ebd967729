/*
 * Parcelable wrapper around the screen content, so the state can go into a Bundle. Its content
 * must itself be Parcelable.
 */
package app.myinformation

import android.os.Parcelable
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyInformationViewState(
    val content: MyInformationContent,
) : Parcelable
