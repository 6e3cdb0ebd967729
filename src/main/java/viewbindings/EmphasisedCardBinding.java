/*
 * Binds the merge_emphasised_card layout: inflate attaches it to a required parent, and bind looks
 * up the card, image and title views under the given root in that order. It throws on the first
 * view that is missing, so a binding always holds all three.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_emphasised_card.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class EmphasisedCardBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.view.View cardView;

    public final android.widget.ImageView imageView;

    public final android.widget.TextView titleView;

    public EmphasisedCardBinding(android.view.View rootView, android.view.View cardView, android.widget.ImageView imageView, android.widget.TextView titleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * A parent is required because the layout's views are inflated into it, and the parent then
     * serves as the binding's root.
     */
    public static EmphasisedCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_emphasised_card, parent);
        return bind(parent);
    }

    public static EmphasisedCardBinding bind(View rootView) {
        // id always holds the id last looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // The lookups run card, image, title; if the card is absent, the image and title are
            // never searched.
            id = R.id.card_view_in_the_emphasised_card;
            android.view.View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.view_image_in_the_emphasised_card;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.view_title_in_the_emphasised_card;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new EmphasisedCardBinding(rootView, cardView, imageView, titleView);
        }
        // The failing id's resource name goes into the exception's message, so a missing title
        // reports the title's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
