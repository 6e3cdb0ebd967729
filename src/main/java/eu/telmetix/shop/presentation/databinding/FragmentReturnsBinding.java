/*
 * Inflates or wraps the returns screen's layout and exposes its web view, toolbar and loader as
 * final fields on one object. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It builds the object only when all three children exist; otherwise
 * it throws, naming the first id it did not find.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_returns.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentReturnsBinding implements ViewBinding {
    /**
     * The layout's top view; bind casts the root it is given to ConstraintLayout, so a root of any
     * other class fails with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.webkit.WebView webView;

    public final android.view.View toolbar;

    public final android.view.View loader;

    private FragmentReturnsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.webkit.WebView webView, android.view.View toolbar, android.view.View loader) {
        this.rootView = rootView;
        this.webView = webView;
        this.toolbar = toolbar;
        this.loader = loader;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout attributes are not turned into parameters
     * for any container until the caller adds getRoot() somewhere.
     */
    public static FragmentReturnsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReturnsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_returns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReturnsBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path while id still holds the
        // id just searched for; e.g. if web_view is present but toolbar is not, id ends as
        // R.id.toolbar and the message names it.
        missingId: {
            id = R.id.web_view;
            android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.loader;
            android.view.View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            return new FragmentReturnsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, webView, toolbar, loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
