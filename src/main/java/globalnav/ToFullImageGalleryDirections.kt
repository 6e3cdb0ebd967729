package globalnav

import android.os.Bundle
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import androidx.navigation.NavDirections

/**
 * The product page's way to the full-screen image gallery (ProductEffect.ToFullScreenGallery): the
 * gallery's state, as PribeRelFragmentArgs reads it.
 */
public class ToFullImageGalleryDirections public constructor(
  public val viewState: PribeRelBlockState?,
) : NavDirections {
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putParcelable("viewState", this.viewState)
    return result
  }

  public override val actionId: Int = R.id.toFullImageGallery

  override fun equals(other: Any?): Boolean = other is ToFullImageGalleryDirections && viewState == other.viewState

  override fun hashCode(): Int = viewState.hashCode()

  override fun toString(): String = "ToFullImageGallery(viewState=$viewState)"
}
