/*
 * Holds the views of the multi-discrimination bottom sheet layout: a title, a RecyclerView, a
 * ComposeView and several views typed only as View. inflate builds the view tree and hands it to
 * bind. bind finds each of the seven ids in a fixed order and either returns a binding with all
 * fields set or throws, naming the first id it could not find.
 */
package eu.telmetix.shop.multidiscriminantselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_multi_discrimination_bottom_sheet.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentMultiDiscriminationBottomSheetBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView title;

    /**
     * button, loader, scrollView and guideline are typed View, so callers that need their specific
     * API must cast them.
     */
    public final android.view.View button;

    public final android.view.View loader;

    public final android.view.View scrollView;

    public final android.view.View guideline;

    /**
     * Hosts any Compose content in the sheet; setting that content is left to the code that uses
     * the binding.
     */
    public final androidx.compose.ui.platform.ComposeView composeView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private FragmentMultiDiscriminationBottomSheetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title, android.view.View button, android.view.View loader, android.view.View scrollView, android.view.View guideline, androidx.compose.ui.platform.ComposeView composeView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.title = title;
        this.button = button;
        this.loader = loader;
        this.scrollView = scrollView;
        this.guideline = guideline;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    public static FragmentMultiDiscriminationBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and, when attachToParent is true, added to parent
     * afterwards. A null parent combined with true throws on addView.
     */
    public static FragmentMultiDiscriminationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_multi_discrimination_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id first, so after a break id names the view that was missing. For
     * instance, if compose_view is missing, the error reports that id even though title through
     * guideline were all found.
     */
    public static FragmentMultiDiscriminationBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.button;
            android.view.View button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.loader;
            android.view.View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            android.view.View scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.guideline;
            android.view.View guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.compose_view;
            androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The cast requires the root to be a
            // ConstraintLayout.
            return new FragmentMultiDiscriminationBottomSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title, button, loader, scrollView, guideline, composeView, recyclerView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
