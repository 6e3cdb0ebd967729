/*
 * Gives the accessory compatibility layout a typed reference to its notice view beside a
 * ConstraintLayout root. Its inflate overloads build a standalone tree and optionally attach it,
 * and bind requires compatibility_notice_with_link_view before building the binding.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_accessory_compatibility.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class MergeAccessoryCompatibilityBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Held as a plain View; methods of its concrete class need a cast.
     */
    public final android.view.View compatibilityNoticeWithLinkView;

    private MergeAccessoryCompatibilityBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View compatibilityNoticeWithLinkView) {
        this.rootView = rootView;
        this.compatibilityNoticeWithLinkView = compatibilityNoticeWithLinkView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static MergeAccessoryCompatibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MergeAccessoryCompatibilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view, not the parent; addView
        // attaches it when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.merge_accessory_compatibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MergeAccessoryCompatibilityBinding bind(View rootView) {
        int id;
        // A single lookup, so the error path can only report compatibility_notice_with_link_view.
        missingId: {
            id = R.id.compatibility_notice_with_link_view;
            android.view.View compatibilityNoticeWithLinkView = ViewBindings.findChildViewById(rootView, id);
            if (compatibilityNoticeWithLinkView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, failing with ClassCastException for any
            // other root class.
            return new MergeAccessoryCompatibilityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, compatibilityNoticeWithLinkView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
