/*
 * Parcelable sealed model of advisory content, where every subtype carries an id, a URI and a
 * deeplink flag.
 */
package eu.telmetix.shop.graphqlcommon.domain.model.advisorycontent

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import advice.AdviceBlock

sealed class AdvisoryContentInformation(
    open val id: String,
    open val uri: Uri,
    open val isDeeplink: Boolean
) : Parcelable {

    /**
     * Forwards the overridden fields to the base constructor, so base and subtype values agree.
     */
    @Parcelize
    data class Advice(
        override val id: String,
        override val uri: Uri,
        override val isDeeplink: Boolean,
        val blocks: List<AdviceBlock>
    ) : AdvisoryContentInformation(id, uri, isDeeplink)
}
