/*
 * Parcelable state of the language-and-region screen: deeplink data passed on to later screens,
 * and a map from each region to the languages it offers, empty until the view model fills it.
 * withContent copies the state and keeps the deeplink data.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import locale.Country
import locale.Language

@Parcelize
data class LanguageAndRegionOnboardingViewState(
    val deeplinkData: String? = null,
    val content: ViewContent = ViewContent.EmptyContent,
) : Parcelable {

    sealed class ViewContent : Parcelable {
        @Parcelize
        object EmptyContent : ViewContent()

        @Parcelize
        data class Content(
            val regionList: Map<RegionViewState, List<LanguageViewState>>,
        ) : ViewContent()
    }

    /**
     * isSelected is a var because the view model flips it in place on the objects already held in
     * the map.
     */
    @Parcelize
    data class RegionViewState(
        val region: Country,
        @StringRes val countryNameRes: Int,
        var isSelected: Boolean,
    ) : Parcelable

    @Parcelize
    data class LanguageViewState(
        val language: Language,
        @StringRes val languageNameRes: Int,
        @DrawableRes val languageIconRes: Int,
        var isSelected: Boolean,
    ) : Parcelable

    fun withContent(content: ViewContent.Content) =
        copy(
            content = content,
        )
}
