/*
 * Gives typed access to item_article_small, whose ConstraintLayout root holds a container, a title
 * and an image. bind runs the three lookups in field order and either returns a full binding or
 * throws for the first absent id, and both inflate overloads end in bind. The fields mirror
 * ItemArticleBigBinding: they share the article_item_container id but use separate ids for the
 * title and image.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_article_small.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemArticleSmallBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View articleItemContainer;

    public final android.widget.TextView articleSmallTitle;

    /**
     * Must resolve to an ImageView or a subclass. The lookup is generic, so the type check happens
     * at the assignment in bind.
     */
    public final android.widget.ImageView articleSmallImage;

    private ItemArticleSmallBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View articleItemContainer, android.widget.TextView articleSmallTitle, android.widget.ImageView articleSmallImage) {
        this.rootView = rootView;
        this.articleItemContainer = articleItemContainer;
        this.articleSmallTitle = articleSmallTitle;
        this.articleSmallImage = articleSmallImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Suits callers that add the root themselves, since nothing here attaches it and no parent
     * supplies layout params.
     */
    public static ItemArticleSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArticleSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArticleSmallBinding bind(View rootView) {
        int id;
        missingId: {
            // The first lookup. If rootView is not a ViewGroup, this returns null and the error
            // names article_item_container.
            id = R.id.article_item_container;
            android.view.View articleItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (articleItemContainer == null) {
                break missingId;
            }

            id = R.id.article_small_title;
            android.widget.TextView articleSmallTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleSmallTitle == null) {
                break missingId;
            }

            id = R.id.article_small_image;
            android.widget.ImageView articleSmallImage = ViewBindings.findChildViewById(rootView, id);
            if (articleSmallImage == null) {
                break missingId;
            }

            // Each required view is non-null at this point, so the constructor receives no nulls
            // from this path.
            return new ItemArticleSmallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, articleItemContainer, articleSmallTitle, articleSmallImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
