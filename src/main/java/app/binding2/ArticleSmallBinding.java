/*
 * Pairs a small-article item view with the LinearLayout that contains it; the constructor stores
 * both as given, and getRoot returns the layout, not the article.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleSmall;

public final class ArticleSmallBinding implements ViewBinding {
    
    public final LinearLayout root;

    public final ItemArticleSmall article;

    public ArticleSmallBinding(final LinearLayout linearLayout, final ItemArticleSmall itemArticleSmall) {
        this.root = linearLayout;
        this.article = itemArticleSmall;
    }

    @Override
    public View getRoot() {
        return root;
    }

    
}
