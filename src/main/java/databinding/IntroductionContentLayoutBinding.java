/*
 * Binds introduction_content_layout, exposing an ImageView and a TextView under a ConstraintLayout
 * root. Both inflate overloads route into bind, which requires image and then description, and
 * throws a NullPointerException naming whichever is absent first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/introduction_content_layout.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class IntroductionContentLayoutBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView image;

    public final android.widget.TextView description;

    /**
     * Private, so bind is the only way to get an instance, and both view fields are non-null once
     * it is built.
     */
    private IntroductionContentLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView image, android.widget.TextView description) {
        this.rootView = rootView;
        this.image = image;
        this.description = description;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static IntroductionContentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate with attach false gives the root the parent's layout params
     * without adding it. The branch below adds it only when asked.
     */
    public static IntroductionContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.introduction_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntroductionContentLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup so that, after a break, it still names the
            // lookup that failed.
            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.description;
            android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Both lookups succeeded by this point. The cast throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new IntroductionContentLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, image, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
