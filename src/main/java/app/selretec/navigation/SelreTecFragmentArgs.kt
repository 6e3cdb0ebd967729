/*
 * Rebuilds the SelreTec screen's three optional inputs from a Bundle. fromBundle reads each key on
 * its own and falls back to null when a key is absent, so an empty Bundle gives the same result as
 * SelreTecFragmentArgs().
 */
package app.selretec.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.common.domain.SitemapNode
import eu.telmetix.shop.selretec.domain.SelreTecInformation
import java.io.Serializable

data class SelreTecFragmentArgs(
    val selreTecInformation: SelreTecInformation? = null,
    val sitemapNode: SitemapNode? = null,
    val sitemapNodePath: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelreTecFragmentArgs {
      // This is set before any read so that app-defined Parcelable or Serializable classes can be
      // unmarshalled from the Bundle.
      bundle.setClassLoader(SelreTecFragmentArgs::class.java.classLoader)
      val _selreTecInformation : SelreTecInformation?
      if (bundle.containsKey("selreTecInformation")) {
        if (Parcelable::class.java.isAssignableFrom(SelreTecInformation::class.java) ||
            Serializable::class.java.isAssignableFrom(SelreTecInformation::class.java)) {
          // The interface test only guards that the declared type could have been stored at all.
          // The value itself is fetched untyped and then cast.
          _selreTecInformation =
              bundle.get("selreTecInformation") as SelreTecInformation?
        } else {
          throw UnsupportedOperationException(SelreTecInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _selreTecInformation = null
      }
      val _sitemapNode : SitemapNode?
      if (bundle.containsKey("sitemapNode")) {
        if (Parcelable::class.java.isAssignableFrom(SitemapNode::class.java) ||
            Serializable::class.java.isAssignableFrom(SitemapNode::class.java)) {
          _sitemapNode = bundle.get("sitemapNode") as SitemapNode?
        } else {
          throw UnsupportedOperationException(SitemapNode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _sitemapNode = null
      }
      val _sitemapNodePath : String?
      if (bundle.containsKey("sitemapNodePath")) {
        // getString returns null when the stored value is not a String, so a wrongly typed entry
        // turns into null here rather than throwing.
        _sitemapNodePath = bundle.getString("sitemapNodePath")
      } else {
        _sitemapNodePath = null
      }
      // For example, a Bundle holding only sitemapNodePath = "a/b" yields
      // SelreTecFragmentArgs(null, null, "a/b").
      return SelreTecFragmentArgs(_selreTecInformation, _sitemapNode,
          _sitemapNodePath)
    }
  }
}
