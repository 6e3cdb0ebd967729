/*
 * Holds the advice article layout's views: the root constraint layout, the article list and the
 * toolbar. inflate inflates without attaching, adds the root to the parent itself when asked, and
 * then calls bind. bind looks up each child by id and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package eu.telmetix.shop.advisorycontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_advice_article.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentAdviceArticleBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewAdviceArticleList;

    public final android.view.View adviceContentToolbar;

    private FragmentAdviceArticleBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewAdviceArticleList, android.view.View adviceContentToolbar) {
        this.rootView = rootView;
        this.viewAdviceArticleList = viewAdviceArticleList;
        this.adviceContentToolbar = adviceContentToolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAdviceArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then calling addView makes the returned root the layout's
     * own root rather than the parent. parent must be non-null when attachToParent is true.
     */
    public static FragmentAdviceArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_advice_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so after a break out of the labelled block it still names the
     * view that was missing.
     */
    public static FragmentAdviceArticleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_advice_article_list;
            androidx.recyclerview.widget.RecyclerView viewAdviceArticleList = ViewBindings.findChildViewById(rootView, id);
            if (viewAdviceArticleList == null) {
                break missingId;
            }

            id = R.id.advice_content_toolbar;
            android.view.View adviceContentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (adviceContentToolbar == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new FragmentAdviceArticleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewAdviceArticleList, adviceContentToolbar);
        }
        // Only reached through a break, with id holding the missing view's id, which is resolved
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
