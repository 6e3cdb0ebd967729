/*
 * Wraps a layout whose root is itself a ProductCardMolecule and keeps a ProductCardMolecule field
 * named productCard beside it. getRoot returns rootView, so that card is what callers attach.
 */
package app.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;

public final class ProductCardPairBinding implements ViewBinding {

    public final ProductCardMolecule rootView;

    public final ProductCardMolecule productCard;

    public ProductCardPairBinding(
            ProductCardMolecule rootView,
            ProductCardMolecule productCard) {
        this.rootView = rootView;
        this.productCard = productCard;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
