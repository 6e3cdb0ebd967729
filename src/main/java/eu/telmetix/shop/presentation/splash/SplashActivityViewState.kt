/*
 * Parcelable splash view state whose content has a single case, Initial, which is also the
 * default.
 */
package eu.telmetix.shop.presentation.splash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashActivityViewState(
    val content: ViewContent = ViewContent.Initial
) : Parcelable {

    @Parcelize
    sealed class ViewContent : Parcelable {
        @Parcelize
        object Initial : ViewContent()
    }
}
