/*
 * Binds an item layout with a ConstraintLayout root and one ItemProductSupportArticle child. Both
 * are stored once in final fields, and getRoot returns the ConstraintLayout so the item is
 * attached as a whole.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.order.detail.components.ItemProductSupportArticle;

public final class SupportArticleItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ItemProductSupportArticle supportArticle;

    public SupportArticleItemBinding(
            ConstraintLayout rootLayout,
            ItemProductSupportArticle supportArticle) {
        this.rootLayout = rootLayout;
        this.supportArticle = supportArticle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
