/*
 * Binds item_product_german_energy_label to an ImageView, a TextView and an int variant under a
 * ConstraintLayout root. bind maps energy_label_icon to icon and energy_label_specification to
 * text, and always sets variant to 0. The public constructor lets callers pass their own views and
 * another variant.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_german_energy_label.xml, as Android's build generates it from the layout: one field
 * per view with an id. The constructor takes the views in the order its callers pass them.
 */
public final class IconTextBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView icon;

    public final android.widget.TextView text;

    /**
     * Holds no view. bind sets it to 0, and only the constructor can set another value.
     */
    public final int variant;

    public IconTextBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView icon, android.widget.TextView text, int variant) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
        this.variant = variant;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static IconTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, since the true branch calls
     * parent.addView.
     */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_german_energy_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.energy_label_icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The field name differs from the layout id: text receives the view under
            // energy_label_specification. If that view is missing, the error reports the id name,
            // not text.
            id = R.id.energy_label_specification;
            android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new IconTextBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, icon, text, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
