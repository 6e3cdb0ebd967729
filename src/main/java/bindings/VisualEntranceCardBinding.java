/*
 * Binds the title and image views found under a visual entrance card's root, and fails fast when
 * the layout lacks either of them. bind looks them up in order, title then image, and the labelled
 * block carries the id of the first missing one out to the error.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;
import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_visual_entrance_card.xml, merged into the visual entrance card
 * itself: its image and its title.
 */
public final class VisualEntranceCardBinding implements ViewBinding {
    private final VisualEntranceCard rootView;

    public final TextView textViewTitle;

    public final ImageView viewImage;

    public VisualEntranceCardBinding(VisualEntranceCard rootView, TextView textViewTitle, ImageView viewImage) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.viewImage = viewImage;
    }

    @Override
    public final VisualEntranceCard getRoot() {
        return this.rootView;
    }

    public static VisualEntranceCardBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves id on the view that was not
        // found. With both views missing, the message names the title.
        missingId: {
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.view_image;
            ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
            if (viewImage == null) {
                break missingId;
            }

            // The root must be the VisualEntranceCard itself, since the layout merges into it; any
            // other view fails this cast.
            return new VisualEntranceCardBinding((VisualEntranceCard) rootView, textViewTitle, viewImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
