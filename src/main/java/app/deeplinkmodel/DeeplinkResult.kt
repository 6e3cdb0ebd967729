package app.deeplinkmodel

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a content deeplink resolves to: an article path, a site URL to look up, a store or a page
 * for the browser.
 */
sealed class DeeplinkResult : Parcelable {
    @Parcelize
    data class SelreTec(val path: String) : DeeplinkResult()

    @Parcelize
    data class ResolvedUrl(val url: Uri) : DeeplinkResult()

    @Parcelize
    data class StoreDetail(val storeId: String) : DeeplinkResult()

    @Parcelize
    data class Browser(val url: Uri) : DeeplinkResult()
}
