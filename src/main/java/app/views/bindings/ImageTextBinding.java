/*
 * Holds an image view and a text view under a ConstraintLayout root, which getRoot returns.
 */
package app.views.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * The root comes last in the constructor even though it is the view that getRoot returns, so
     * the image view goes first.
     */
    public ImageTextBinding(ImageView imageView, TextView textView, ConstraintLayout root) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
