/*
 * Binds the explanation sheet's eight views: a screen-sizes link typed only as View, a
 * design-system CtaLinkAtom for the see-more link, a title and description, and two pairs of
 * subtitle and subdescription. Both inflate overloads funnel into bind, which looks each view up
 * under the ConstraintLayout root in field order. bind builds the binding only when all eight are
 * found. A missing view ends bind with a NullPointerException carrying that view's resource name,
 * so a layout that drops or renames an id fails when the sheet is bound.
 */
package eu.telmetix.shop.augmentedreality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_explanation_sheet.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentExplanationSheetBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget with this id satisfies bind, and callers get only View
     * methods.
     */
    public final android.view.View viewTextLinkScreenSizes;

    /**
     * The layout's view with this id must be a CtaLinkAtom. A view of another class makes bind
     * throw ClassCastException at its lookup.
     */
    public final eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewTextLinkSeeMore;

    public final android.widget.TextView viewTitle;

    public final android.widget.TextView viewDescription;

    public final android.widget.TextView viewSubTitle1;

    public final android.widget.TextView viewSubDescription1;

    public final android.widget.TextView viewSubTitle2;

    public final android.widget.TextView viewSubDescription2;

    /**
     * Private, reached only from bind once all eight views exist.
     */
    private FragmentExplanationSheetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewTextLinkScreenSizes, eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewTextLinkSeeMore, android.widget.TextView viewTitle, android.widget.TextView viewDescription, android.widget.TextView viewSubTitle1, android.widget.TextView viewSubDescription1, android.widget.TextView viewSubTitle2, android.widget.TextView viewSubDescription2) {
        this.rootView = rootView;
        this.viewTextLinkScreenSizes = viewTextLinkScreenSizes;
        this.viewTextLinkSeeMore = viewTextLinkSeeMore;
        this.viewTitle = viewTitle;
        this.viewDescription = viewDescription;
        this.viewSubTitle1 = viewSubTitle1;
        this.viewSubDescription1 = viewSubDescription1;
        this.viewSubTitle2 = viewSubTitle2;
        this.viewSubDescription2 = viewSubDescription2;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching.
     */
    public static FragmentExplanationSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so inflate returns the inflated layout and not the parent, and
     * bind gets the layout's own root either way. The root is added to the parent afterwards only
     * when asked.
     */
    public static FragmentExplanationSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_explanation_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExplanationSheetBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it still names the view that
        // failed.
        missingId: {
            id = R.id.view_text_link_screen_sizes;
            android.view.View viewTextLinkScreenSizes = ViewBindings.findChildViewById(rootView, id);
            if (viewTextLinkScreenSizes == null) {
                break missingId;
            }

            id = R.id.view_text_link_see_more;
            eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewTextLinkSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (viewTextLinkSeeMore == null) {
                break missingId;
            }

            id = R.id.view_title;
            android.widget.TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            id = R.id.view_description;
            android.widget.TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewDescription == null) {
                break missingId;
            }

            // Lookups go in field order. With the title present and view_sub_title1 missing, the
            // later views are never searched and the message names view_sub_title1.
            id = R.id.view_sub_title1;
            android.widget.TextView viewSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSubTitle1 == null) {
                break missingId;
            }

            id = R.id.view_sub_description1;
            android.widget.TextView viewSubDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (viewSubDescription1 == null) {
                break missingId;
            }

            id = R.id.view_sub_title2;
            android.widget.TextView viewSubTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSubTitle2 == null) {
                break missingId;
            }

            id = R.id.view_sub_description2;
            android.widget.TextView viewSubDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (viewSubDescription2 == null) {
                break missingId;
            }

            // Every local here is non-null, because each null check above broke out of the block
            // first.
            return new FragmentExplanationSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewTextLinkScreenSizes, viewTextLinkSeeMore, viewTitle, viewDescription, viewSubTitle1, viewSubDescription1, viewSubTitle2, viewSubDescription2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
