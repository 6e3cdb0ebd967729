/*
 * Wraps an insurance summary whose ConstraintLayout root holds twelve id-bearing children: three
 * RecyclerViews, three TextViews and six views kept as plain View. inflate builds the root
 * unattached and hands it to bind. bind looks up all twelve in a fixed order, reusing one id
 * variable, and throws a NullPointerException naming the first absent child. Only a complete set
 * reaches the private constructor, so every field of a binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/product_insurance_summary_view.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ProductInsuranceSummaryViewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView title;

    public final androidx.recyclerview.widget.RecyclerView insuranceItemsRecycler;

    public final android.widget.TextView description;

    /**
     * Declared as View, like group, conditionsView, deductibleView, ipidLink and altavanLink, so
     * only View methods are available on these without a cast.
     */
    public final android.view.View image;

    public final android.view.View group;

    public final android.view.View conditionsView;

    public final android.view.View deductibleView;

    public final androidx.recyclerview.widget.RecyclerView coveredItemsRecycler;

    public final android.view.View ipidLink;

    public final android.view.View altavanLink;

    public final android.widget.TextView linksText;

    public final androidx.recyclerview.widget.RecyclerView conditionsRecycler;

    /**
     * Arguments arrive in the order bind looks the views up. The constructor is private, so bind
     * is the only way to create a binding, and no argument is ever null.
     */
    private ProductInsuranceSummaryViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView insuranceItemsRecycler, android.widget.TextView description, android.view.View image, android.view.View group, android.view.View conditionsView, android.view.View deductibleView, androidx.recyclerview.widget.RecyclerView coveredItemsRecycler, android.view.View ipidLink, android.view.View altavanLink, android.widget.TextView linksText, androidx.recyclerview.widget.RecyclerView conditionsRecycler) {
        this.rootView = rootView;
        this.title = title;
        this.insuranceItemsRecycler = insuranceItemsRecycler;
        this.description = description;
        this.image = image;
        this.group = group;
        this.conditionsView = conditionsView;
        this.deductibleView = deductibleView;
        this.coveredItemsRecycler = coveredItemsRecycler;
        this.ipidLink = ipidLink;
        this.altavanLink = altavanLink;
        this.linksText = linksText;
        this.conditionsRecycler = conditionsRecycler;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductInsuranceSummaryViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent serves for layout params only. Attaching after inflate keeps the returned view as
     * the summary root, and attachToParent true needs a non-null parent.
     */
    public static ProductInsuranceSummaryViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_insurance_summary_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductInsuranceSummaryViewBinding bind(View rootView) {
        int id;
        // Checks run in this order: title, insuranceItemsRecycler, description, image, group,
        // conditionsView, deductibleView, coveredItemsRecycler, ipidLink, altavanLink, linksText,
        // conditionsRecycler. id is set before each lookup, so a break leaves the first failure in
        // it.
        missingId: {
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.insurance_items_recycler;
            androidx.recyclerview.widget.RecyclerView insuranceItemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (insuranceItemsRecycler == null) {
                break missingId;
            }

            id = R.id.description;
            android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            android.view.View image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.group;
            android.view.View group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.conditions_view;
            android.view.View conditionsView = ViewBindings.findChildViewById(rootView, id);
            if (conditionsView == null) {
                break missingId;
            }

            id = R.id.deductible_view;
            android.view.View deductibleView = ViewBindings.findChildViewById(rootView, id);
            if (deductibleView == null) {
                break missingId;
            }

            id = R.id.covered_items_recycler;
            androidx.recyclerview.widget.RecyclerView coveredItemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (coveredItemsRecycler == null) {
                break missingId;
            }

            id = R.id.ipid_link;
            android.view.View ipidLink = ViewBindings.findChildViewById(rootView, id);
            if (ipidLink == null) {
                break missingId;
            }

            id = R.id.altavan_link;
            android.view.View altavanLink = ViewBindings.findChildViewById(rootView, id);
            if (altavanLink == null) {
                break missingId;
            }

            id = R.id.links_text;
            android.widget.TextView linksText = ViewBindings.findChildViewById(rootView, id);
            if (linksText == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all twelve children
            // resolved.
            id = R.id.conditions_recycler;
            androidx.recyclerview.widget.RecyclerView conditionsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (conditionsRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new ProductInsuranceSummaryViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title, insuranceItemsRecycler, description, image, group, conditionsView, deductibleView, coveredItemsRecycler, ipidLink, altavanLink, linksText, conditionsRecycler);
        }
        // For example, if only altavan_link is absent, the nine earlier lookups pass and the
        // message ends in :id/altavan_link. The later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
