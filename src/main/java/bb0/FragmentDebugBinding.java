package bb0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_debug.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentDebugBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;

    public final android.view.View statusBarSpacer;

    public FragmentDebugBinding(android.widget.FrameLayout rootView, android.view.View statusBarSpacer) {
        this.rootView = rootView;
        this.statusBarSpacer = statusBarSpacer;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDebugBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_debug, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDebugBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.status_bar_spacer;
            android.view.View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            return new FragmentDebugBinding((android.widget.FrameLayout) rootView, statusBarSpacer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
