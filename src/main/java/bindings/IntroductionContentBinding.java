package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/view_introduction_content.xml: the divider, image and text that
 * IntroductionContent looks up, in the order it passes them.
 */
public final class IntroductionContentBinding implements ViewBinding {
    public final View divider;

    public final ImageView image;

    public final TextView text;

    private final ConstraintLayout rootView;

    public IntroductionContentBinding(View divider, ImageView image, TextView text, ConstraintLayout rootView) {
        this.divider = divider;
        this.image = image;
        this.text = text;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
