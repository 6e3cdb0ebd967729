/*
 * Wraps an inflated language row whose root is a ConstraintLayout and exposes its text view and
 * two image views as final fields. Both inflate overloads end in bind, which looks up each child
 * by id, stops at the first one that is absent and throws with that id's resource name. Only when
 * all three are found does bind cast the root and build the binding. The one-argument inflate
 * passes a null parent and no attach, so the row gets no parent layout params.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_language.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemLanguageBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView languageTextView;

    public final android.widget.ImageView selectedImageView;

    public final android.widget.ImageView languageIconImageView;

    private ItemLanguageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView languageTextView, android.widget.ImageView selectedImageView, android.widget.ImageView languageIconImageView) {
        this.rootView = rootView;
        this.languageTextView = languageTextView;
        this.selectedImageView = selectedImageView;
        this.languageIconImageView = languageIconImageView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets its layout params. Attach is false
     * there because an attached inflate returns the parent, not the row root that bind needs, so
     * addView runs here instead. A true attachToParent with a null parent throws at addView.
     */
    public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageBinding bind(View rootView) {
        int id;
        // id always holds the id of the latest lookup, so a break leaves it naming the first
        // missing view; the checks run text, selected image, then icon image.
        missingId: {
            id = R.id.language_text_view;
            android.widget.TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
            if (languageTextView == null) {
                break missingId;
            }

            id = R.id.selected_image_view;
            android.widget.ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageView == null) {
                break missingId;
            }

            id = R.id.language_icon_image_view;
            android.widget.ImageView languageIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (languageIconImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view is not a
            // ConstraintLayout.
            return new ItemLanguageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, languageTextView, selectedImageView, languageIconImageView);
        }
        // getResourceName returns the package:type/entry form, for example one ending in
        // :id/selected_image_view when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
