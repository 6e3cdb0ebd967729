/*
 * Holds typed references to the views of the language and region onboarding layout, rooted at a
 * CoordinatorLayout. inflate creates the views and hands the root to bind. bind looks up every
 * required id in a fixed order and either builds the binding or throws on the first id it cannot
 * find. Once built, the references do not change.
 */
package eu.telmetix.shop.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_language_and_region_onboarding.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentLanguageAndRegionOnboardingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose narrower return type lets callers use
     * it as a CoordinatorLayout without a cast.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final android.widget.FrameLayout bottomSheet;

    public final android.widget.ImageView closeImageView;

    public final android.widget.Button confirmButton;

    public final androidx.recyclerview.widget.RecyclerView languageRecyclerView;

    public final androidx.recyclerview.widget.RecyclerView regionRecyclerView;

    public final android.widget.TextView selectedLanguageTextView;

    private FragmentLanguageAndRegionOnboardingBinding(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, android.widget.FrameLayout bottomSheet, android.widget.ImageView closeImageView, android.widget.Button confirmButton, androidx.recyclerview.widget.RecyclerView languageRecyclerView, androidx.recyclerview.widget.RecyclerView regionRecyclerView, android.widget.TextView selectedLanguageTextView) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.closeImageView = closeImageView;
        this.confirmButton = confirmButton;
        this.languageRecyclerView = languageRecyclerView;
        this.regionRecyclerView = regionRecyclerView;
        this.selectedLanguageTextView = selectedLanguageTextView;
    }

    @Override
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root is created unattached, and the layout_ attributes on the
     * layout's root element are not applied.
     */
    public static FragmentLanguageAndRegionOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLanguageAndRegionOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root rather than the
        // parent and the parent only supplies layout params. Attaching is done in the next step,
        // which fails at addView if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_language_and_region_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLanguageAndRegionOnboardingBinding bind(View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out of this block leaves id
        // holding the first missing one, and later ids are not checked. Example: if
        // close_image_view is absent, bottom_sheet passes, the second check breaks and that id is
        // reported.
        missingId: {
            id = R.id.bottom_sheet;
            android.widget.FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.close_image_view;
            android.widget.ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.language_recycler_view;
            androidx.recyclerview.widget.RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (languageRecyclerView == null) {
                break missingId;
            }

            id = R.id.region_recycler_view;
            androidx.recyclerview.widget.RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (regionRecyclerView == null) {
                break missingId;
            }

            id = R.id.selected_language_text_view;
            android.widget.TextView selectedLanguageTextView = ViewBindings.findChildViewById(rootView, id);
            if (selectedLanguageTextView == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is a CoordinatorLayout; any other root type
            // fails here with a ClassCastException.
            return new FragmentLanguageAndRegionOnboardingBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, bottomSheet, closeImageView, confirmButton, languageRecyclerView, regionRecyclerView, selectedLanguageTextView);
        }
        // getResourceName gives the full package:type/name form, so the message names the view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
