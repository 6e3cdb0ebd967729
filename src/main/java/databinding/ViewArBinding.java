/*
 * Binds the AR view layout: a ConstraintLayout root holding a title TextView and an ImageView,
 * both required. inflate turns the layout into views and hands the root to bind. bind looks up
 * both ids in field order and fails on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_ar.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewArBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView txtTitle;

    public final android.widget.ImageView imgAr;

    private ViewArBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView txtTitle, android.widget.ImageView imgAr) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.imgAr = imgAr;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewArBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewArBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the root's layout params. The view is added afterwards
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_ar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewArBinding bind(View rootView) {
        int id;
        // Checks run txt_title first, then img_ar, so when both are missing the exception names
        // txt_title.
        missingId: {
            id = R.id.txt_title;
            android.widget.TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.img_ar;
            android.widget.ImageView imgAr = ViewBindings.findChildViewById(rootView, id);
            if (imgAr == null) {
                break missingId;
            }

            return new ViewArBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, txtTitle, imgAr);
        }
        // id holds the id whose lookup broke out of the block, and getResourceName turns it into a
        // readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
