/*
 * Gives typed access to the fragment_deeplink layout: a ConstraintLayout root and one required
 * view under view_loader_advice_article. Both inflate overloads inflate the layout and pass its
 * root to bind. bind builds the immutable instance once that id is found, and otherwise throws
 * NullPointerException naming it.
 */
package eu.telmetix.shop.deeplink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_deeplink.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentDeeplinkBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View's own methods are available without a cast.
     */
    public final android.view.View viewLoaderAdviceArticle;

    private FragmentDeeplinkBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewLoaderAdviceArticle) {
        this.rootView = rootView;
        this.viewLoaderAdviceArticle = viewLoaderAdviceArticle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentDeeplinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent false at inflate lets the parent supply the root's layout params. addView
     * attaches only on request and needs a non-null parent.
     */
    public static FragmentDeeplinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deeplink, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeeplinkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_loader_advice_article;
            android.view.View viewLoaderAdviceArticle = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderAdviceArticle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a root that is not a ConstraintLayout.
            return new FragmentDeeplinkBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewLoaderAdviceArticle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
