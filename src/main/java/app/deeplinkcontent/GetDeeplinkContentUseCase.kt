package app.deeplinkcontent

import android.net.Uri
import app.deeplinkmodel.DeeplinkResult
import eu.telmetix.shop.common.Resource

/** The content a web shop link shows (an article, a site-map page, a store, or the browser), for the deeplink screen. */
fun interface GetDeeplinkContentUseCase {
    suspend operator fun invoke(uri: Uri): Resource<DeeplinkResult>
}
