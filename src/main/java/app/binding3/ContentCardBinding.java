/*
 * Holds direct references to a card's views: a ConstraintLayout root, title, subtitle and
 * description texts, an image and a list. Callers use them without lookups, and getRoot returns
 * the root layout.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ContentCardBinding  implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView title;
    public final AppCompatImageView image;
    public final TextView subtitle;
    public final TextView description;
    public final RecyclerView list;

    /**
     * Nothing here inflates or looks up views. Each reference is stored exactly as given, so a
     * null argument stays null in its field.
     */
    public ContentCardBinding(ConstraintLayout rootLayout,
                              TextView title,
                              AppCompatImageView image,
                              TextView subtitle,
                              TextView description,
                              RecyclerView list) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.description = description;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
