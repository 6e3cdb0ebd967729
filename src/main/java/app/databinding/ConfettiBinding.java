package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/confetti.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ConfettiBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View konfettiView;

    private ConfettiBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View konfettiView) {
        this.rootView = rootView;
        this.konfettiView = konfettiView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ConfettiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConfettiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.confetti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConfettiBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.konfetti_view;
            android.view.View konfettiView = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            return new ConfettiBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, konfettiView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
