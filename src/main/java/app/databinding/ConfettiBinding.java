package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;
import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * View binding of res/layout/confetti.xml, as Android's build generates it from the layout: one field
 * per view with an id. The layout is a merge, so the root is the parent it is inflated into.
 */
public final class ConfettiBinding implements ViewBinding {
    private final View rootView;

    public final KonfettiView konfettiView;

    private ConfettiBinding(View rootView, KonfettiView konfettiView) {
        this.rootView = rootView;
        this.konfettiView = konfettiView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ConfettiBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.confetti, parent);
        return bind(parent);
    }

    public static ConfettiBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.konfetti_view;
            KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            return new ConfettiBinding(rootView, konfettiView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
