/*
 * Navigation directions for the article list action, carrying one ArticleListViewState argument.
 * The argument bundle is rebuilt on every access, and how the state is stored depends on which
 * interface its class implements at run time.
 */
package app.renbebex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListViewState
import java.io.Serializable

data class ActionRenbeBexFragmentToArticleList(
    val articleListViewState: ArticleListViewState
) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class implementing both is stored as
            // a Parcelable under the key articleListViewState.
            if (Parcelable::class.java.isAssignableFrom(ArticleListViewState::class.java)) {
                @Suppress("CAST_NEVER_SUCCEEDS")
                result.putParcelable("articleListViewState", this.articleListViewState as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ArticleListViewState::class.java)) {
                @Suppress("CAST_NEVER_SUCCEEDS")
                result.putSerializable("articleListViewState", this.articleListViewState as Serializable)
            } else {
                // If the class implements neither interface, reading arguments fails, while
                // constructing the object does not.
                throw UnsupportedOperationException(ArticleListViewState::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            return result
        }

        override val actionId: Int = R.id.action_renbeBexFragment_to_articleList
}
