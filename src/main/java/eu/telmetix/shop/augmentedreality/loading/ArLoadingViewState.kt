/*
 * Parcelable screen state: content starts at Loading and can become Error, and productId keeps the
 * id the screen was opened with.
 */
package eu.telmetix.shop.augmentedreality.loading

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArLoadingViewState(
    val content: ArLoadingViewState.ArLoadingContent = ArLoadingViewState.ArLoadingContent.Loading,
    val productId: String? = null
) : Parcelable {

    sealed class ArLoadingContent : Parcelable {
        @Parcelize object Loading : ArLoadingContent()

        @Parcelize object Error : ArLoadingContent()
    }
}
