/*
 * Binds fragment_return_and_repair, exposing its root ConstraintLayout, a WebView and two views
 * typed only as View. inflate creates the view tree and passes it to bind, the only path to the
 * private constructor. bind checks toolbar, web_view and progressbar in that order and throws
 * NullPointerException for the first one missing.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_return_and_repair.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentReturnAndRepairBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View toolbar;

    public final android.webkit.WebView webView;

    public final android.view.View progressbar;

    /**
     * Only bind calls this, with all three views already known to be non-null.
     */
    private FragmentReturnAndRepairBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View toolbar, android.webkit.WebView webView, android.view.View progressbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
        this.progressbar = progressbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentReturnAndRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params to the inflated root, but attachment happens only through addView
     * when attachToParent is true, which then requires parent to be non-null.
     */
    public static FragmentReturnAndRepairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_return_and_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReturnAndRepairBinding bind(View rootView) {
        int id;
        missingId: {
            // id is updated before each search, and a null result breaks out with id still on that
            // view. With toolbar present and web_view missing, the message names web_view.
            id = R.id.toolbar;
            android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.progressbar;
            android.view.View progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            return new FragmentReturnAndRepairBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, webView, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
