/*
 * Binds three bullet-and-text pairs inflated into a parent view: inflate adds the layout's views
 * to the parent, and bind looks the six children up beneath it in pair order. Any absent child
 * aborts the whole binding with an exception naming that child's resource, so a binding either has
 * all six views or is never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/atom_product_highlights.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class AtomProductHighlightsBinding implements ViewBinding {
    private final android.view.View rootView;

    /**
     * Fields come in pairs, bullet n followed by its highlight text n, for n from 1 to 3.
     */
    public final android.widget.ImageView atomProductHighlightsBullet1;

    public final android.widget.TextView atomProductHighlightsHighlight1Text;

    public final android.widget.ImageView atomProductHighlightsBullet2;

    public final android.widget.TextView atomProductHighlightsHighlight2Text;

    public final android.widget.ImageView atomProductHighlightsBullet3;

    public final android.widget.TextView atomProductHighlightsHighlight3Text;

    /**
     * Private, so bind is the only way to create a binding and its checks always run.
     */
    private AtomProductHighlightsBinding(android.view.View rootView, android.widget.ImageView atomProductHighlightsBullet1, android.widget.TextView atomProductHighlightsHighlight1Text, android.widget.ImageView atomProductHighlightsBullet2, android.widget.TextView atomProductHighlightsHighlight2Text, android.widget.ImageView atomProductHighlightsBullet3, android.widget.TextView atomProductHighlightsHighlight3Text) {
        this.rootView = rootView;
        this.atomProductHighlightsBullet1 = atomProductHighlightsBullet1;
        this.atomProductHighlightsHighlight1Text = atomProductHighlightsHighlight1Text;
        this.atomProductHighlightsBullet2 = atomProductHighlightsBullet2;
        this.atomProductHighlightsHighlight2Text = atomProductHighlightsHighlight2Text;
        this.atomProductHighlightsBullet3 = atomProductHighlightsBullet3;
        this.atomProductHighlightsHighlight3Text = atomProductHighlightsHighlight3Text;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static AtomProductHighlightsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adding into parent makes parent the root, so the six lookups run against it.
        inflater.inflate(R.layout.atom_product_highlights, parent);
        return bind(parent);
    }

    public static AtomProductHighlightsBinding bind(View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each failed lookup breaks out of this block instead of returning; the lookups stop at
        // the first absent view, so later ones are never tried.
        missingId: {
            id = R.id.atom_product_highlights_bullet_1;
            // ViewBindings.findChildViewById looks below rootView, never at rootView itself.
            android.widget.ImageView atomProductHighlightsBullet1 = ViewBindings.findChildViewById(rootView, id);
            if (atomProductHighlightsBullet1 == null) {
                break missingId;
            }

            id = R.id.atom_product_highlights_highlight_1_text;
            android.widget.TextView atomProductHighlightsHighlight1Text = ViewBindings.findChildViewById(rootView, id);
            if (atomProductHighlightsHighlight1Text == null) {
                break missingId;
            }

            id = R.id.atom_product_highlights_bullet_2;
            android.widget.ImageView atomProductHighlightsBullet2 = ViewBindings.findChildViewById(rootView, id);
            if (atomProductHighlightsBullet2 == null) {
                break missingId;
            }

            id = R.id.atom_product_highlights_highlight_2_text;
            android.widget.TextView atomProductHighlightsHighlight2Text = ViewBindings.findChildViewById(rootView, id);
            if (atomProductHighlightsHighlight2Text == null) {
                break missingId;
            }

            id = R.id.atom_product_highlights_bullet_3;
            android.widget.ImageView atomProductHighlightsBullet3 = ViewBindings.findChildViewById(rootView, id);
            if (atomProductHighlightsBullet3 == null) {
                break missingId;
            }

            id = R.id.atom_product_highlights_highlight_3_text;
            android.widget.TextView atomProductHighlightsHighlight3Text = ViewBindings.findChildViewById(rootView, id);
            if (atomProductHighlightsHighlight3Text == null) {
                break missingId;
            }

            // Reached only when all six lookups found their view.
            return new AtomProductHighlightsBinding(rootView, atomProductHighlightsBullet1, atomProductHighlightsHighlight1Text, atomProductHighlightsBullet2, atomProductHighlightsHighlight2Text, atomProductHighlightsBullet3, atomProductHighlightsHighlight3Text);
        }
        // getResourceName gives the full package:type/entry name, so an absent second bullet puts
        // its atom_product_highlights_bullet_2 entry into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
