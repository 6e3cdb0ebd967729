/*
 * Holds two ProductCardMolecule references, a root and firstCard; getRoot returns the root, and
 * since both arguments share a type the constructor cannot catch them being passed in swapped
 * order.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

public final class ProductCardPairBinding2 implements ViewBinding {
  @NonNull
  public final ProductCardMolecule rootView;

  @NonNull
  public final ProductCardMolecule firstCard;

  public ProductCardPairBinding2(@NonNull ProductCardMolecule rootView,
      @NonNull ProductCardMolecule firstCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
