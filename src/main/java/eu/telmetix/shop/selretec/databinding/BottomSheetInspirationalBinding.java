/*
 * Binds an inflated layout that has a ConstraintLayout root and a required ComposeView child, and
 * exposes the child as a public field. The inflate overloads inflate without attaching, add the
 * root to parent only when attachToParent is true, and then call bind. bind finds the ComposeView
 * by id below the root. If none is found it throws a NullPointerException naming the id's resource
 * name; if the root is not a ConstraintLayout, the cast throws ClassCastException instead.
 */
package eu.telmetix.shop.selretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/bottom_sheet_inspirational.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class BottomSheetInspirationalBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView composeView;

    private BottomSheetInspirationalBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetInspirationalBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a parent, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static BottomSheetInspirationalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_inspirational, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetInspirationalBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.compose_view;
            androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new BottomSheetInspirationalBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
