/*
 * A ConstraintLayout that inflates the wishlist product list into itself and exposes the list's
 * adapter and the intents for tapped products. The adapter is attached to the list in
 * onAttachedToWindow, not at construction. Intents come from intentRelay and are turned into
 * ViewIntent values by WishListIntentMapper.
 */
package eu.telmetix.shop.presentation.home.wishlist

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import eu.telmetix.designsystem.molecules.productcard.SmallProductCardMolecule
import eu.telmetix.shop.presentation.databinding.ViewWishlistHomeProductsBinding

import functions.WishListIntentMapper

import gh.d_2
import gh.g_2

import iz.a_2

import kotlinx.parcelize.Parcelize

import ky.h_2

import productcard.ProductCardItem

/**
 * A wishlist placement on the home view, containing a list of products.
 */
internal class WishListHomeView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

  val adapter = d_2<g_2>()
  private val binding: ViewWishlistHomeProductsBinding
  private val intentRelay = a_2<ProductCardItem.ItemIntent>()
  /**
   * The getter builds a new mapped stream from intentRelay each time it is read.
   */
  val intents: h_2<ViewIntent>
    get() = intentRelay.t(WishListIntentMapper)

  init {
    // attachToRoot is true, so the inflated layout becomes the children of this view.
    binding = ViewWishlistHomeProductsBinding.inflate(LayoutInflater.from(context), this, true)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.viewRecentlyViewedProductsList.adapter = adapter
  }

  @Parcelize
  data class ViewState(
    val items: List<SmallProductCardMolecule.ViewState> = emptyList()
  ) : Parcelable

  sealed class ViewIntent {
    data class ProductTapped(
      val productId: String,
      val index: Int,
      val totalIndices: Int,
      val selectSubFeature: String
    ) : ViewIntent()
  }

  companion object {
    const val INITIAL_INDEX = 0
  }
}
