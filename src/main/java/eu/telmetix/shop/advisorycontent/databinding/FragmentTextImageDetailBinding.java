/*
 * Holds the text-and-image detail layout's views: the root constraint layout, an image, a card
 * view, a title, a description and a site map view. Each inflate overload ends in bind. bind
 * checks the five children in a fixed order and stops at the first one it cannot find. Callers
 * therefore get either a binding with every field non-null or a NullPointerException that names
 * the missing id.
 */
package eu.telmetix.shop.advisorycontent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_text_image_detail.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentTextImageDetailBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView viewAdviceArticleTextImageDetailFragmentImage;

    /**
     * Typed only as View, so anything beyond View's methods needs a cast by the caller.
     */
    public final android.view.View imageCardview;

    public final android.widget.TextView viewAdviceArticleTextImageDetailFragmentTitle;

    public final android.widget.TextView viewAdviceArticleTextImageDetailFragmentDescription;

    /**
     * Also a plain View, like the card view.
     */
    public final android.view.View viewSiteMap;

    private FragmentTextImageDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView viewAdviceArticleTextImageDetailFragmentImage, android.view.View imageCardview, android.widget.TextView viewAdviceArticleTextImageDetailFragmentTitle, android.widget.TextView viewAdviceArticleTextImageDetailFragmentDescription, android.view.View viewSiteMap) {
        this.rootView = rootView;
        this.viewAdviceArticleTextImageDetailFragmentImage = viewAdviceArticleTextImageDetailFragmentImage;
        this.imageCardview = imageCardview;
        this.viewAdviceArticleTextImageDetailFragmentTitle = viewAdviceArticleTextImageDetailFragmentTitle;
        this.viewAdviceArticleTextImageDetailFragmentDescription = viewAdviceArticleTextImageDetailFragmentDescription;
        this.viewSiteMap = viewSiteMap;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout params from a parent.
     */
    public static FragmentTextImageDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate and adding the view afterwards returns the layout's root rather
     * than the parent. attachToParent true needs a non-null parent, or addView fails.
     */
    public static FragmentTextImageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_text_image_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the views inside rootView by id, so it also binds a layout that was inflated
     * elsewhere.
     */
    public static FragmentTextImageDetailBinding bind(View rootView) {
        // Declared outside the labelled block so the code after it can still read the id that
        // failed.
        int id;
        missingId: {
            id = R.id.view_advice_article_text_image_detail_fragment_image;
            android.widget.ImageView viewAdviceArticleTextImageDetailFragmentImage = ViewBindings.findChildViewById(rootView, id);
            // Any missing view leaves the block at once; the later lookups are skipped and no
            // binding is made.
            if (viewAdviceArticleTextImageDetailFragmentImage == null) {
                break missingId;
            }

            id = R.id.image_cardview;
            android.view.View imageCardview = ViewBindings.findChildViewById(rootView, id);
            if (imageCardview == null) {
                break missingId;
            }

            id = R.id.view_advice_article_text_image_detail_fragment_title;
            android.widget.TextView viewAdviceArticleTextImageDetailFragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewAdviceArticleTextImageDetailFragmentTitle == null) {
                break missingId;
            }

            id = R.id.view_advice_article_text_image_detail_fragment_description;
            android.widget.TextView viewAdviceArticleTextImageDetailFragmentDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewAdviceArticleTextImageDetailFragmentDescription == null) {
                break missingId;
            }

            // The last check: only after it passes is the binding built.
            id = R.id.view_site_map;
            android.view.View viewSiteMap = ViewBindings.findChildViewById(rootView, id);
            if (viewSiteMap == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the missing-view error.
            return new FragmentTextImageDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewAdviceArticleTextImageDetailFragmentImage, imageCardview, viewAdviceArticleTextImageDetailFragmentTitle, viewAdviceArticleTextImageDetailFragmentDescription, viewSiteMap);
        }
        // id is the one whose lookup failed, turned into its full resource name so the message
        // points at the layout's view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
