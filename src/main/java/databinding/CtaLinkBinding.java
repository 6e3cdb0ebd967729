/*
 * Inflates cta_link straight into a required parent and binds its text and image views, using that
 * parent as the binding's root. bind looks up text_view and then image_view, and throws
 * NullPointerException naming the first one that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/cta_link.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class CtaLinkBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.widget.TextView textView;

    public final android.widget.ImageView imageView;

    private CtaLinkBinding(android.view.View rootView, android.widget.TextView textView, android.widget.ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * The binding is built from the parent, not from a newly inflated view, so getRoot returns the
     * container the caller passed in.
     */
    public static CtaLinkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this overload attaches the inflated views to parent; the returned
        // view is ignored because bind searches the parent.
        inflater.inflate(R.layout.cta_link, parent);
        return bind(parent);
    }

    public static CtaLinkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            android.widget.TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.image_view;
            android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // There is no cast, so any View type works as the root here.
            return new CtaLinkBinding(rootView, textView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
