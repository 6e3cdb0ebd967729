package d50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_bindable_compose.xml, as Android's build generates it from the layout: one field
 * per view with an id. The root is the layout's only view, so it is also the composeView field.
 */
public final class ComposeViewBinding implements ViewBinding {
    private final androidx.compose.ui.platform.ComposeView rootView;

    public final androidx.compose.ui.platform.ComposeView composeView;

    public ComposeViewBinding(androidx.compose.ui.platform.ComposeView rootView) {
        this.rootView = rootView;
        this.composeView = rootView;
    }

    @Override
    public androidx.compose.ui.platform.ComposeView getRoot() {
        return rootView;
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bindable_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComposeViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ComposeViewBinding((androidx.compose.ui.platform.ComposeView) rootView);
    }
}
