/*
 * Gives the cart layout typed fields for its web view, its Compose error view and its loading
 * view. inflate inflates the layout and hands the root to bind, which looks up the three ids in
 * that order. The binding is built only if each view is found; otherwise a NullPointerException
 * names the first missing id.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_cart.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentCartBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.webkit.WebView webView;

    public final androidx.compose.ui.platform.ComposeView error;

    public final android.view.View loadingView;

    /**
     * The only constructor is private and every field is final, so an instance always holds the
     * three views that bind found.
     */
    private FragmentCartBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.webkit.WebView webView, androidx.compose.ui.platform.ComposeView error, android.view.View loadingView) {
        this.rootView = rootView;
        this.webView = webView;
        this.error = error;
        this.loadingView = loadingView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params; a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCartBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, on a break, it still holds the failing one. A
        // layout lacking loading_view gets past web_view and error and reports loading_view.
        missingId: {
            id = R.id.web_view;
            android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.error;
            androidx.compose.ui.platform.ComposeView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.loading_view;
            android.view.View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new FragmentCartBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, webView, error, loadingView);
        }
        // getResourceName gives the full name of that id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
