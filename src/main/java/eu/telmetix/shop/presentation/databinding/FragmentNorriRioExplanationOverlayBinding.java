/*
 * Binds fragment_norri_rio_explanation_overlay, exposing its root ConstraintLayout and eight
 * views: three TextViews, one ImageView and four typed only as View. Every instance is built by
 * bind, which is reached from either inflate overload or called directly on an existing root. bind
 * resolves the eight ids in a fixed sequence and, if one is missing, throws NullPointerException
 * naming it instead of returning a partly filled binding.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_norri_rio_explanation_overlay.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentNorriRioExplanationOverlayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as plain View, so callers must cast it to use anything beyond View methods.
     */
    public final android.view.View adapter;

    public final android.view.View viewNorriRioExplBullets;

    /**
     * TextView-typed fields can take text directly. The lookup in bind casts to TextView, so a
     * view with this id of another type fails there with ClassCastException.
     */
    public final android.widget.TextView viewNorriRioBottomText;

    public final android.widget.TextView viewNorriRioExplTitle;

    public final android.view.View viewNorriRioExplanationLink;

    public final android.view.View viewNorriRioAdviceArticle;

    public final android.widget.TextView viewNorriRioDescription;

    public final android.widget.ImageView viewImageCustomerService;

    /**
     * Private and called only from bind once all eight lookups succeeded, so every field is
     * non-null.
     */
    private FragmentNorriRioExplanationOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View adapter, android.view.View viewNorriRioExplBullets, android.widget.TextView viewNorriRioBottomText, android.widget.TextView viewNorriRioExplTitle, android.view.View viewNorriRioExplanationLink, android.view.View viewNorriRioAdviceArticle, android.widget.TextView viewNorriRioDescription, android.widget.ImageView viewImageCustomerService) {
        this.rootView = rootView;
        this.adapter = adapter;
        this.viewNorriRioExplBullets = viewNorriRioExplBullets;
        this.viewNorriRioBottomText = viewNorriRioBottomText;
        this.viewNorriRioExplTitle = viewNorriRioExplTitle;
        this.viewNorriRioExplanationLink = viewNorriRioExplanationLink;
        this.viewNorriRioAdviceArticle = viewNorriRioAdviceArticle;
        this.viewNorriRioDescription = viewNorriRioDescription;
        this.viewImageCustomerService = viewImageCustomerService;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the root detached, without parent layout params.
     */
    public static FragmentNorriRioExplanationOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNorriRioExplanationOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the optional addView below does, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_norri_rio_explanation_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNorriRioExplanationOverlayBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, then breaks out of this block on null, leaving id on
        // the failing view. With the first three views present and view_norri_rio_expl_title
        // missing, the block exits after four lookups with id equal to
        // R.id.view_norri_rio_expl_title, and the remaining four ids are never searched.
        missingId: {
            id = R.id.adapter;
            android.view.View adapter = ViewBindings.findChildViewById(rootView, id);
            if (adapter == null) {
                break missingId;
            }

            id = R.id.view_norri_rio_expl_bullets;
            android.view.View viewNorriRioExplBullets = ViewBindings.findChildViewById(rootView, id);
            if (viewNorriRioExplBullets == null) {
                break missingId;
            }

            id = R.id.view_norri_rio_bottom_text;
            android.widget.TextView viewNorriRioBottomText = ViewBindings.findChildViewById(rootView, id);
            if (viewNorriRioBottomText == null) {
                break missingId;
            }

            id = R.id.view_norri_rio_expl_title;
            android.widget.TextView viewNorriRioExplTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewNorriRioExplTitle == null) {
                break missingId;
            }

            id = R.id.view_norri_rio_explanation_link;
            android.view.View viewNorriRioExplanationLink = ViewBindings.findChildViewById(rootView, id);
            if (viewNorriRioExplanationLink == null) {
                break missingId;
            }

            id = R.id.view_norri_rio_advice_article;
            android.view.View viewNorriRioAdviceArticle = ViewBindings.findChildViewById(rootView, id);
            if (viewNorriRioAdviceArticle == null) {
                break missingId;
            }

            id = R.id.view_norri_rio_description;
            android.widget.TextView viewNorriRioDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewNorriRioDescription == null) {
                break missingId;
            }

            // Last required view; reaching the return below means all eight were found.
            id = R.id.view_image_customer_service;
            android.widget.ImageView viewImageCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (viewImageCustomerService == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentNorriRioExplanationOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, adapter, viewNorriRioExplBullets, viewNorriRioBottomText, viewNorriRioExplTitle, viewNorriRioExplanationLink, viewNorriRioAdviceArticle, viewNorriRioDescription, viewImageCustomerService);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
