/*
 * Binds an inflated layout with a ConstraintLayout root that must contain a single
 * ItemArticleSmall view, exposed as the public articleItemSmall field. inflate inflates detached,
 * attaches the root to parent only when attachToParent is true, and passes it to bind. bind looks
 * the view up by id below the root. If the view is absent, bind throws a NullPointerException
 * naming the id's resource; a root that is not a ConstraintLayout fails the cast instead.
 */
package eu.telmetix.shop.selretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_article_list.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemArticleListBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleSmall articleItemSmall;

    private ItemArticleListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleSmall articleItemSmall) {
        this.rootView = rootView;
        this.articleItemSmall = articleItemSmall;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemArticleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArticleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArticleListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.article_item_small;
            // findChildViewById is generic, so its result takes the type of the variable it is
            // assigned to. A view with this id but of another class fails that assignment with
            // ClassCastException.
            eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleSmall articleItemSmall = ViewBindings.findChildViewById(rootView, id);
            if (articleItemSmall == null) {
                break missingId;
            }

            return new ItemArticleListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, articleItemSmall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
