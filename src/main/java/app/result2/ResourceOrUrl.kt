package app.result2

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * An image given either as a drawable resource or as a URL to load.
 */
sealed class ResourceOrUrl : Parcelable {
    @Parcelize
    data class ResourceRef(@DrawableRes val drawableRes: Int) : ResourceOrUrl()

    @Parcelize
    data class UrlRef(val url: String) : ResourceOrUrl()

    companion object {
        fun Resource(@DrawableRes drawableRes: Int): ResourceOrUrl = ResourceRef(drawableRes)

        fun Url(url: String): ResourceOrUrl = UrlRef(url)

        fun UrlRefOf(url: String): ResourceOrUrl = UrlRef(url)
    }
}
