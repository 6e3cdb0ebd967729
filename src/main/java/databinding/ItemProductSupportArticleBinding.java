/*
 * Binds an article item whose layout is inflated straight into a caller-supplied parent, so that
 * parent becomes the binding root. bind then finds the image, title and container beneath that
 * root and throws a NullPointerException naming the first one missing. Unlike the other bindings
 * here, the root stays a plain View and there is no one-argument inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_support_article.xml, as Android's build generates it from the layout: one field
 * per view with an id. The constructor takes the views in the order its callers pass them.
 */
public final class ItemProductSupportArticleBinding implements ViewBinding {
    /**
     * Typed as View rather than a layout class because inflate passes in the parent rather than an
     * inflated root; bind does no cast on it.
     */
    private final android.view.View rootView;

    public final android.widget.ImageView image;

    public final android.widget.TextView title;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemProductSupportArticleBinding(android.view.View rootView, android.widget.ImageView image, android.widget.TextView title, androidx.constraintlayout.widget.ConstraintLayout container) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.container = container;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * With a non-null parent, the two-argument inflate adds the layout's views to parent. That is
     * why parent is null-checked first and then handed to bind. Calling this twice on one parent
     * inflates the views into it twice.
     */
    public static ItemProductSupportArticleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.item_product_support_article, parent);
        return bind(parent);
    }

    public static ItemProductSupportArticleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.article_big_image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.article_big_title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.article_item_container;
            androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root is passed uncast, so any View works as long as all three ids resolve
            // beneath it.
            return new ItemProductSupportArticleBinding(rootView, image, title, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
