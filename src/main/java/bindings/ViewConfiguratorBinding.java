/*
 * Binds a product configurator whose layout is merged into a caller-supplied parent, which also
 * becomes the root. inflate attaches the children to that parent and binds it. bind resolves each
 * child by id; for the included skeleton it hands the found view to SkeletonLayoutBinding.bind, so
 * the result holds a nested binding instead of a plain view. An absent view at either level ends
 * in a NullPointerException naming its id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_configurator.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewConfiguratorBinding implements ViewBinding {
    private final android.view.View rootView;

    public final eu.telmetix.designsystem.atoms.button.ButtonAtom buttonBuy;

    public final android.widget.TextView configurationDescription;

    public final eu.telmetix.designsystem.components.availabilitystate.AvailabilityState availability;

    public final eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom salesPrice;

    public final androidx.recyclerview.widget.RecyclerView cardsReceiver;

    public final androidx.constraintlayout.widget.ConstraintLayout alternativesLayout;

    /**
     * A nested binding rather than a view; the skeleton's root view is reached through its
     * getRoot.
     */
    public final bindings.SkeletonLayoutBinding skeletonLayout;

    /**
     * Despite its name, title is an ImageView here.
     */
    public final android.widget.ImageView title;

    public final android.widget.TextView startingFrom;

    public ViewConfiguratorBinding(android.view.View rootView, eu.telmetix.designsystem.atoms.button.ButtonAtom buttonBuy, android.widget.TextView configurationDescription, eu.telmetix.designsystem.components.availabilitystate.AvailabilityState availability, eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom salesPrice, androidx.recyclerview.widget.RecyclerView cardsReceiver, androidx.constraintlayout.widget.ConstraintLayout alternativesLayout, bindings.SkeletonLayoutBinding skeletonLayout, android.widget.ImageView title, android.widget.TextView startingFrom) {
        this.rootView = rootView;
        this.buttonBuy = buttonBuy;
        this.configurationDescription = configurationDescription;
        this.availability = availability;
        this.salesPrice = salesPrice;
        this.cardsReceiver = cardsReceiver;
        this.alternativesLayout = alternativesLayout;
        this.skeletonLayout = skeletonLayout;
        this.title = title;
        this.startingFrom = startingFrom;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static ViewConfiguratorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The merged layout needs a parent to hold its children; null is rejected before any
        // inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_configurator, parent);
        // The parent now holds the merged children, so it is what bind searches.
        return bind(parent);
    }

    public static ViewConfiguratorBinding bind(View rootView) {
        int id;
        // Ids are checked in constructor order. The first miss leaves id set to that view and
        // jumps to the error after the block.
        missingId: {
            id = R.id.buttonBuy;
            eu.telmetix.designsystem.atoms.button.ButtonAtom buttonBuy = ViewBindings.findChildViewById(rootView, id);
            if (buttonBuy == null) {
                break missingId;
            }

            id = R.id.configurationDescription;
            android.widget.TextView configurationDescription = ViewBindings.findChildViewById(rootView, id);
            if (configurationDescription == null) {
                break missingId;
            }

            id = R.id.availability;
            eu.telmetix.designsystem.components.availabilitystate.AvailabilityState availability = ViewBindings.findChildViewById(rootView, id);
            if (availability == null) {
                break missingId;
            }

            id = R.id.salesPrice;
            eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom salesPrice = ViewBindings.findChildViewById(rootView, id);
            if (salesPrice == null) {
                break missingId;
            }

            id = R.id.cardsReceiver;
            androidx.recyclerview.widget.RecyclerView cardsReceiver = ViewBindings.findChildViewById(rootView, id);
            if (cardsReceiver == null) {
                break missingId;
            }

            id = R.id.alternativesLayout;
            androidx.constraintlayout.widget.ConstraintLayout alternativesLayout = ViewBindings.findChildViewById(rootView, id);
            if (alternativesLayout == null) {
                break missingId;
            }

            id = R.id.skeletonLayout;
            // Looked up as a plain View first, so a missing include is reported with the
            // skeletonLayout id like any other child.
            View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
            if (skeletonLayout == null) {
                break missingId;
            }
            // The nested bind checks the nine skeleton children and casts the included root to
            // ShimmerFrameLayout. If one child is absent, it throws its own error naming that
            // child, and title and startingFrom are never checked. For example, an include lacking
            // skeleton_title fails with that id, not with skeletonLayout.
            bindings.SkeletonLayoutBinding binding_skeletonLayout = bindings.SkeletonLayoutBinding.bind(skeletonLayout);

            id = R.id.title;
            android.widget.ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.startingFrom;
            android.widget.TextView startingFrom = ViewBindings.findChildViewById(rootView, id);
            if (startingFrom == null) {
                break missingId;
            }

            return new ViewConfiguratorBinding(rootView, buttonBuy, configurationDescription, availability, salesPrice, cardsReceiver, alternativesLayout, binding_skeletonLayout, title, startingFrom);
        }
        // id here is the last one assigned before the break. Failures inside the nested bind never
        // reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
