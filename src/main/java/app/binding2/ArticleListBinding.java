/*
 * Wraps a ConstraintLayout-rooted article screen and its five child views: a large article, two
 * small articles, a Compose title and a product RecyclerView. The static bind method looks up each
 * child by ID in a fixed order and casts it to its view type. If every lookup succeeds it builds
 * the binding; otherwise it throws, naming the first ID it could not find. getRoot returns the
 * layout so callers can treat the whole screen as one view.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callbacks3.ViewBinder;
import eu.telmetix.shop.R;
import eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleBig;
import eu.telmetix.shop.producthub.presentation.articles.components.ItemArticleSmall;

public final class ArticleListBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ItemArticleBig bigArticle;

    public final ItemArticleSmall smallArticleOne;

    public final ItemArticleSmall smallArticleTwo;

    public final ComposeView titleView;

    public final RecyclerView productList;

    /**
     * The two ItemArticleSmall arguments share a type, so only their order decides which becomes
     * smallArticleOne and which smallArticleTwo; swapping them still compiles.
     */
    public ArticleListBinding(final ConstraintLayout constraintLayout, final ItemArticleBig itemArticleBig, final ItemArticleSmall itemArticleSmall, final ItemArticleSmall itemArticleSmall2, final ComposeView composeView, final RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.bigArticle = itemArticleBig;
        this.smallArticleOne = itemArticleSmall;
        this.smallArticleTwo = itemArticleSmall2;
        this.titleView = composeView;
        this.productList = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ArticleListBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a lookup returns null and
        // control falls out of the nested ifs, the error names that view; if second_article is
        // missing, i is second_article when the exception is built.
        int i = R.id.first_article;
        ItemArticleBig bigArticle = (ItemArticleBig) ViewBinder.findChildViewById(view, R.id.first_article);
        if (bigArticle != null) {
            i = R.id.second_article;
            ItemArticleSmall smallArticleOne = (ItemArticleSmall) ViewBinder.findChildViewById(view, R.id.second_article);
            if (smallArticleOne != null) {
                i = R.id.third_article;
                ItemArticleSmall smallArticleTwo = (ItemArticleSmall) ViewBinder.findChildViewById(view, R.id.third_article);
                if (smallArticleTwo != null) {
                    i = R.id.view_compose_title;
                    ComposeView titleView = (ComposeView) ViewBinder.findChildViewById(view, R.id.view_compose_title);
                    if (titleView != null) {
                        i = R.id.view_product_selector_list;
                        RecyclerView productList = (RecyclerView) ViewBinder.findChildViewById(view, R.id.view_product_selector_list);
                        if (productList != null) {
                            // The root is cast rather than looked up, so a root that is not a
                            // ConstraintLayout fails here with ClassCastException even after all
                            // five children were found.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            return new ArticleListBinding(rootLayout, bigArticle, smallArticleOne, smallArticleTwo, titleView, productList);
                        }
                    }
                }
            }
        }
        String resourceNotFound = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceNotFound));
    }

    
}
