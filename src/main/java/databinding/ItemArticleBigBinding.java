/*
 * Binds item_article_big: a ConstraintLayout root with a container view, a title and an image.
 * bind requires article_item_container, article_big_title and article_big_image in turn, and
 * builds the binding only when all three are present. The article_item_container id is also looked
 * up by ItemArticleSmallBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_article_big.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemArticleBigBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A plain View separate from the root. The child lookup does not match rootView itself, so
     * this id must sit on a descendant even if the root has the same id.
     */
    public final android.view.View articleItemContainer;

    public final android.widget.TextView articleBigTitle;

    public final android.widget.ImageView articleBigImage;

    private ItemArticleBigBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View articleItemContainer, android.widget.TextView articleBigTitle, android.widget.ImageView articleBigImage) {
        this.rootView = rootView;
        this.articleItemContainer = articleItemContainer;
        this.articleBigTitle = articleBigTitle;
        this.articleBigImage = articleBigImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemArticleBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the root is added at the end of the parent through addView after
     * inflation. Binding follows either way, so bind sees the same tree in both cases.
     */
    public static ItemArticleBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArticleBigBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.article_item_container;
            android.view.View articleItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (articleItemContainer == null) {
                break missingId;
            }

            id = R.id.article_big_title;
            android.widget.TextView articleBigTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleBigTitle == null) {
                break missingId;
            }

            // Checked last, so a missing image is reported only when the container and title both
            // exist.
            id = R.id.article_big_image;
            android.widget.ImageView articleBigImage = ViewBindings.findChildViewById(rootView, id);
            if (articleBigImage == null) {
                break missingId;
            }

            return new ItemArticleBigBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, articleItemContainer, articleBigTitle, articleBigImage);
        }
        // Turns the failing int id back into its resource name, so the message identifies the view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
