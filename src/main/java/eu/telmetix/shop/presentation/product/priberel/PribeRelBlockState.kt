package eu.telmetix.shop.presentation.product.priberel

import android.os.Parcelable
import androidx.annotation.Keep
import app.priberel.MediaViewState
import kotlinx.parcelize.Parcelize
import mvi.UiState

/**
 * PribeRelBlockState that contains the selected position and the list of all the
 * images and/or videos related to a single product.
 */
@Keep
@Parcelize
data class PribeRelBlockState(
    val currentPosition: Int,
    val productId: String,
    val productName: String,
    val medias: List<MediaViewState>,
) : UiState, Parcelable
