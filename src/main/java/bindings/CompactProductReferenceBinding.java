package bindings;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.productimage.ProductImageAtom;
import eu.telmetix.designsystem.components.product.productreference.CompactProductReference;

/**
 * View binding of res/layout/merge_compact_product_reference.xml, merged into the compact product
 * reference itself: one field per view with an id. The constructor takes the views in the order
 * its caller passes them.
 */
public final class CompactProductReferenceBinding implements ViewBinding {
    private final CompactProductReference rootView;

    public final ProductImageAtom viewProductImage;

    public final TextView viewProductName;

    public final TextView viewSuitableForText;

    public CompactProductReferenceBinding(CompactProductReference rootView, ProductImageAtom viewProductImage, TextView viewProductName, TextView viewSuitableForText) {
        this.rootView = rootView;
        this.viewProductImage = viewProductImage;
        this.viewProductName = viewProductName;
        this.viewSuitableForText = viewSuitableForText;
    }

    @Override
    public CompactProductReference getRoot() {
        return rootView;
    }
}
