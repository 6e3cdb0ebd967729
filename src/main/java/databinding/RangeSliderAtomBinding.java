/*
 * Wraps the range_slider_atom layout, whose root must be a ConstraintLayout, together with its
 * child range_seek_bar. Both inflate overloads inflate the layout without attaching it and hand
 * the new root to bind. bind finds the child and builds the binding. Code that already holds the
 * inflated root can call bind directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/range_slider_atom.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class RangeSliderAtomBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View rangeSeekBar;

    private RangeSliderAtomBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View rangeSeekBar) {
        this.rootView = rootView;
        this.rangeSeekBar = rangeSeekBar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static RangeSliderAtomBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static RangeSliderAtomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters. The addView call below
        // is the only place the root gets attached. That call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.range_slider_atom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RangeSliderAtomBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.range_seek_bar;
            android.view.View rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (rangeSeekBar == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when range_seek_bar was found.
            return new RangeSliderAtomBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rangeSeekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
