package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/view_text_and_image_content.xml: the image, title and body that
 * TextAndImageContent looks up, in the order it passes them.
 */
public final class TextAndImageContentBinding implements ViewBinding {
    public final ImageView image;

    public final TextView title;

    public final TextView body;

    private final ConstraintLayout rootView;

    public TextAndImageContentBinding(ImageView image, TextView title, TextView body, ConstraintLayout rootView) {
        this.image = image;
        this.title = title;
        this.body = body;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
