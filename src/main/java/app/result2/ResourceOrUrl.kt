package app.result2

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * An image given either as a drawable resource or as a URL to load.
 */
sealed class ResourceOrUrl : Parcelable {
    @Parcelize
    data class ResourceRef(@DrawableRes val drawableRes: Int) : ResourceOrUrl() {
        /** The resource under the in-store view model's parameter name. */
        constructor(@DrawableRes resourceId: Int, unused: Unit = Unit) : this(resourceId)
    }

    @Parcelize
    data class UrlRef(val url: String) : ResourceOrUrl() {
        /** A banner's image URL, which may be missing (no image then). */
        constructor(url: String?, unused: Unit = Unit) : this(url.orEmpty())
    }

    companion object {
        fun Resource(@DrawableRes drawableRes: Int): ResourceOrUrl = ResourceRef(drawableRes)

        fun Url(url: String): ResourceOrUrl = UrlRef(url)

        fun UrlRefOf(url: String): ResourceOrUrl = UrlRef(url)
    }
}
