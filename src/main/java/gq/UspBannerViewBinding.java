/*
 * Binds the USP banner layout, whose root is a ConstraintLayout holding a close view. inflate
 * creates the layout and may attach it, then bind looks up the close child and either builds the
 * binding or fails with the missing id's resource name.
 */
package gq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/usp_banner_view.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class UspBannerViewBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View close;

    public UspBannerViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View close) {
        this.rootView = rootView;
        this.close = close;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static UspBannerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UspBannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false lets the parent supply layout parameters without
        // attaching; attaching happens below, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.usp_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UspBannerViewBinding bind(View rootView) {
        int id;
        // A missing close view breaks out of this labelled block to the throw below; the cast
        // requires the root view to be a ConstraintLayout.
        missingId: {
            id = R.id.close;
            android.view.View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            return new UspBannerViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
