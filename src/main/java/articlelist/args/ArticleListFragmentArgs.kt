/*
 * Rebuilds the article list's navigation arguments from a Bundle. It fails fast with an exception
 * when the required view state is absent, null or of a type a Bundle cannot carry.
 */
package articlelist.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListViewState
import java.io.Serializable

data class ArticleListFragmentArgs(
    val articleListViewState: ArticleListViewState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleListFragmentArgs {
            // The class loader is set before reading so the stored view state can be unmarshalled
            // with this app's classes.
            bundle.classLoader = ArticleListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("articleListViewState")) {
                throw IllegalArgumentException("Required argument \"articleListViewState\" is missing and does not have an android:defaultValue")
            }
            // This checks the class itself, not the stored value, so it gives the same result on
            // every call.
            if (!Parcelable::class.java.isAssignableFrom(ArticleListViewState::class.java) && !Serializable::class.java.isAssignableFrom(
                    ArticleListViewState::class.java
                )
            ) {
                throw UnsupportedOperationException(ArticleListViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails here, so the returned args never
            // carry a null state.
            val articleListViewState = bundle.get("articleListViewState") as ArticleListViewState?
                ?: throw IllegalArgumentException("Argument \"articleListViewState\" is marked as non-null but was passed a null value.")
            return ArticleListFragmentArgs(articleListViewState)
        }
    }
}
