/*
 * Binds the search screen's twelve id-bearing views to public final fields. Either inflate
 * overload inflates the layout without attaching it and then calls bind on the resulting root.
 * bind searches beneath that root for each id in declaration order, stops at the first miss and
 * throws with that id's resource name. On success it passes the root, cast to ConstraintLayout,
 * together with the found views to the constructor. Callers read the fields and getRoot
 * afterwards.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_base_search.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentBaseSearchBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot. bind casts whatever view it receives to this type, so
     * the layout's root element must be a ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This field holds the ViewStub itself. ViewStub.inflate removes the stub from the hierarchy
     * and puts the inflated view in its place, so calling bind on a root whose stub has already
     * been inflated may no longer find this id.
     */
    public final android.view.ViewStub appbarViewStub;

    public final android.widget.FrameLayout containerFrameLayout;

    /**
     * ComposeView hosts Jetpack Compose content that is supplied through setContent. The binding
     * only locates the view and gives it no content.
     */
    public final androidx.compose.ui.platform.ComposeView directPurchaseLabel;

    public final android.widget.FrameLayout headerFrameLayout;

    public final androidx.compose.ui.platform.ComposeView stickyFilterButton;

    /**
     * This is a second stub with the same lifecycle as appbarViewStub: it is reachable by id only
     * until it is inflated.
     */
    public final android.view.ViewStub toolbarViewStub;

    public final android.widget.ImageView viewImageEmpty;

    public final androidx.recyclerview.widget.RecyclerView viewSearchAlternativesRelevantSegments;

    /**
     * This field is a ConstraintLayout found by id like every other child. Its visibility and its
     * contents are not managed by the binding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout viewSearchNoResults;

    public final androidx.recyclerview.widget.RecyclerView viewSearchResults;

    public final android.view.View viewSeparatorSegments;

    public final android.widget.TextView viewTextEmptyTitle;

    public FragmentBaseSearchBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.ViewStub appbarViewStub, android.widget.FrameLayout containerFrameLayout, androidx.compose.ui.platform.ComposeView directPurchaseLabel, android.widget.FrameLayout headerFrameLayout, androidx.compose.ui.platform.ComposeView stickyFilterButton, android.view.ViewStub toolbarViewStub, android.widget.ImageView viewImageEmpty, androidx.recyclerview.widget.RecyclerView viewSearchAlternativesRelevantSegments, androidx.constraintlayout.widget.ConstraintLayout viewSearchNoResults, androidx.recyclerview.widget.RecyclerView viewSearchResults, android.view.View viewSeparatorSegments, android.widget.TextView viewTextEmptyTitle) {
        this.rootView = rootView;
        this.appbarViewStub = appbarViewStub;
        this.containerFrameLayout = containerFrameLayout;
        this.directPurchaseLabel = directPurchaseLabel;
        this.headerFrameLayout = headerFrameLayout;
        this.stickyFilterButton = stickyFilterButton;
        this.toolbarViewStub = toolbarViewStub;
        this.viewImageEmpty = viewImageEmpty;
        this.viewSearchAlternativesRelevantSegments = viewSearchAlternativesRelevantSegments;
        this.viewSearchNoResults = viewSearchNoResults;
        this.viewSearchResults = viewSearchResults;
        this.viewSeparatorSegments = viewSeparatorSegments;
        this.viewTextEmptyTitle = viewTextEmptyTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBaseSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBaseSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the call returns the layout's root and not parent; a
        // non-null parent still provides the layout params. When attachToParent is true, the root
        // is added manually, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBaseSearchBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below.
        // Because id is set just before each lookup, it always names the view that was not found.
        // For example, if every view up to viewSearchNoResults is present and view_search_results
        // is missing, the loop breaks at the tenth lookup and reports view_search_results.
        missingId: {
            id = R.id.appbarViewStub;
            // findChildViewById returns a generic type through an unchecked cast. A view of a
            // different class under this id therefore throws ClassCastException at this assignment
            // instead of yielding null.
            android.view.ViewStub appbarViewStub = ViewBindings.findChildViewById(rootView, id);
            if (appbarViewStub == null) {
                break missingId;
            }

            id = R.id.containerFrameLayout;
            android.widget.FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerFrameLayout == null) {
                break missingId;
            }

            id = R.id.direct_purchase_label;
            androidx.compose.ui.platform.ComposeView directPurchaseLabel = ViewBindings.findChildViewById(rootView, id);
            if (directPurchaseLabel == null) {
                break missingId;
            }

            id = R.id.headerFrameLayout;
            android.widget.FrameLayout headerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerFrameLayout == null) {
                break missingId;
            }

            id = R.id.sticky_filter_button;
            androidx.compose.ui.platform.ComposeView stickyFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (stickyFilterButton == null) {
                break missingId;
            }

            id = R.id.toolbar_view_stub;
            android.view.ViewStub toolbarViewStub = ViewBindings.findChildViewById(rootView, id);
            if (toolbarViewStub == null) {
                break missingId;
            }

            id = R.id.view_image_empty;
            android.widget.ImageView viewImageEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewImageEmpty == null) {
                break missingId;
            }

            id = R.id.view_search_alternatives_relevant_segments;
            androidx.recyclerview.widget.RecyclerView viewSearchAlternativesRelevantSegments = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchAlternativesRelevantSegments == null) {
                break missingId;
            }

            id = R.id.view_search_no_results;
            androidx.constraintlayout.widget.ConstraintLayout viewSearchNoResults = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchNoResults == null) {
                break missingId;
            }

            id = R.id.view_search_results;
            androidx.recyclerview.widget.RecyclerView viewSearchResults = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchResults == null) {
                break missingId;
            }

            id = R.id.view_separator_segments;
            android.view.View viewSeparatorSegments = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorSegments == null) {
                break missingId;
            }

            id = R.id.view_text_empty_title;
            android.widget.TextView viewTextEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTextEmptyTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; getRoot relies on that
            // type.
            return new FragmentBaseSearchBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, appbarViewStub, containerFrameLayout, directPurchaseLabel, headerFrameLayout, stickyFilterButton, toolbarViewStub, viewImageEmpty, viewSearchAlternativesRelevantSegments, viewSearchNoResults, viewSearchResults, viewSeparatorSegments, viewTextEmptyTitle);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
