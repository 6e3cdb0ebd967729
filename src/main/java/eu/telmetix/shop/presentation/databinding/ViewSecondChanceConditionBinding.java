/*
 * Wraps a ConstraintLayout tree and two views in it, found by header and items. The inflate
 * overloads produce the tree and call bind, which looks up header and then items. It returns a
 * binding holding the root and both views, or throws a NullPointerException that names the first
 * missing id.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_second_chance_condition.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewSecondChanceConditionBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as plain View, so any kind of view with this id is accepted; callers cast it if they
     * need a narrower type.
     */
    public final android.view.View header;

    public final android.view.View items;

    private ViewSecondChanceConditionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View header, android.view.View items) {
        this.rootView = rootView;
        this.header = header;
        this.items = items;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewSecondChanceConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSecondChanceConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_second_chance_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSecondChanceConditionBinding bind(View rootView) {
        // Tracks the id of the current lookup so the error after the block names the right view.
        // If header is absent, items is never searched.
        int id;
        missingId: {
            id = R.id.header;
            android.view.View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.items;
            android.view.View items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }

            return new ViewSecondChanceConditionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, header, items);
        }
        // getResourceName gives the id's full name in package:type/entry form, and throws
        // Resources.NotFoundException for an id that is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
