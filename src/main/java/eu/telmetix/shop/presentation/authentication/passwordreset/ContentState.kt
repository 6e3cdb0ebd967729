/*
 * Screen content phases, parcelable so the fragment can save them: loading a URL, redirect
 * pending, or ready.
 */
package eu.telmetix.shop.presentation.authentication.passwordreset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContentState : Parcelable {
    @Parcelize
    data class Loading(val url: String) : ContentState()

    @Parcelize
    object Redirect : ContentState()

    @Parcelize
    object Ready : ContentState()
}
