/*
 * Binds the view_product_action_button layout: inflate puts the layout into a required parent, and
 * bind finds the add-to-cart button under a given root. If the button is absent, bind throws with
 * its id's name.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_product_action_button.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewProductActionButtonBinding implements ViewBinding {
    private final android.view.View rootView;

    public final eu.telmetix.designsystem.atoms.button.ButtonAtom addToCartButton;

    public ViewProductActionButtonBinding(android.view.View rootView, eu.telmetix.designsystem.atoms.button.ButtonAtom addToCartButton) {
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the layout is inflated straight into it, and bind then treats
     * the parent as the binding's root.
     */
    public static ViewProductActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, inflate attaches the new views to it, so the button is searched
        // for under the parent.
        inflater.inflate(R.layout.view_product_action_button, parent);
        return bind(parent);
    }

    public static ViewProductActionButtonBinding bind(View rootView) {
        int id;
        // A missing view breaks out of this block, and id still holds the id that failed, which
        // the message below names.
        missingId: {
            id = R.id.addToCartButton;
            eu.telmetix.designsystem.atoms.button.ButtonAtom addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            return new ViewProductActionButtonBinding(rootView, addToCartButton);
        }
        // getResourceName turns the failing id into its resource name, so the exception says which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
