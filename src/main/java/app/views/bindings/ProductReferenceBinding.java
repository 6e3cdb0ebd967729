/*
 * Binds an ActionProductReference root to a ButtonAtom action button; getRoot returns the product
 * reference.
 */
package app.views.bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.button.ButtonAtom;
import eu.telmetix.designsystem.components.product.productreference.ActionProductReference;

public final class ProductReferenceBinding implements ViewBinding {
    public final ButtonAtom actionButton;
    public final ActionProductReference productReference;

    /**
     * The root is the first constructor argument and the button the second, the reverse of the
     * field declaration order.
     */
    public ProductReferenceBinding(ActionProductReference productReference, ButtonAtom actionButton) {
        this.productReference = productReference;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.productReference;
    }
}
