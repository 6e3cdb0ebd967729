/*
 * Describes the navigation action from search to the SelreTec graph. Its arguments use runtime
 * type checks to store each value as Parcelable or Serializable, and fail if the type is neither.
 */
package app.search.bridge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.common.domain.SitemapNode
import eu.telmetix.shop.selretec.domain.SelreTecInformation
import java.io.Serializable

data class ActionSearchFragmentToSelreTecGraph(
    val sitemapNode: SitemapNode?
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_searchFragment_to_selreTecGraph

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The article information is always null; it is stored as Parcelable or Serializable.
            if (Parcelable::class.java.isAssignableFrom(SelreTecInformation::class.java)) {
                bundle.putParcelable("selreTecInformation", null)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SelreTecInformation::class.java)) {
                    throw UnsupportedOperationException(
                        SelreTecInformation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("selreTecInformation", null)
            }
            // Parcelable is tested first, so a type that implements both is stored as Parcelable
            // and the getter returns early.
            if (Parcelable::class.java.isAssignableFrom(SitemapNode::class.java)) {
                bundle.putParcelable("sitemapNode", sitemapNode as Parcelable?)
                return bundle
            }
            // This check runs each time arguments is read, so the exception surfaces then, not
            // when the action is constructed.
            if (!Serializable::class.java.isAssignableFrom(SitemapNode::class.java)) {
                throw UnsupportedOperationException(
                    SitemapNode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null node is stored as an explicit null under the key.
            bundle.putSerializable("sitemapNode", sitemapNode as Serializable?)
            return bundle
        }

    /**
     * Data class equality and hashing use only sitemapNode, though this text also lists the
     * always-null information.
     */
    override fun toString(): String =
        "ActionSearchFragmentToSelreTecGraph(selreTecInformation=null, sitemapNode=$sitemapNode)"
}
