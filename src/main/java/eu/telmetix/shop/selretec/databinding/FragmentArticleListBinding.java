/*
 * Binds an inflated layout with a ConstraintLayout root and two required children, a toolbar view
 * and a RecyclerView, each exposed as a public field. inflate inflates without attaching, adds the
 * root to parent only when attachToParent is true, then calls bind. bind looks the children up in
 * a fixed order inside a labelled block. The first one it cannot find breaks out of the block
 * while the id variable still holds that child's id, so the thrown NullPointerException names
 * exactly the view that is missing.
 */
package eu.telmetix.shop.selretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_article_list.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentArticleListBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View viewToolbarMolecule;

    public final androidx.recyclerview.widget.RecyclerView articleList;

    private FragmentArticleListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewToolbarMolecule, androidx.recyclerview.widget.RecyclerView articleList) {
        this.rootView = rootView;
        this.viewToolbarMolecule = viewToolbarMolecule;
        this.articleList = articleList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentArticleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArticleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArticleListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_toolbar_molecule;
            android.view.View viewToolbarMolecule = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarMolecule == null) {
                break missingId;
            }

            // id is reassigned before each lookup. For example, with the toolbar present but
            // article_list absent, id holds R.id.article_list at the break, so the message names
            // article_list.
            id = R.id.article_list;
            androidx.recyclerview.widget.RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
            if (articleList == null) {
                break missingId;
            }

            return new FragmentArticleListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewToolbarMolecule, articleList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
