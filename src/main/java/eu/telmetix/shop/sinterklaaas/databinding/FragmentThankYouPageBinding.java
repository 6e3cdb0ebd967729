/*
 * Holds the four views of the thank-you page layout that have ids, and checks that each of them
 * exists. inflate builds the views and passes the root to bind. bind looks up the photo, toolbar,
 * share and download ids in that order. It returns a complete instance or throws, naming the first
 * missing id, so no field is ever null.
 */
package eu.telmetix.shop.sinterklaaas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_thank_you_page.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentThankYouPageBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The assignment in bind casts to ImageView, so a view of another class under photo_image_view
     * throws ClassCastException.
     */
    public final android.widget.ImageView photoImageView;

    public final android.view.View campaignThankYouToolbar;

    public final android.view.View shareButton;

    public final android.view.View downloadButton;

    private FragmentThankYouPageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView photoImageView, android.view.View campaignThankYouToolbar, android.view.View shareButton, android.view.View downloadButton) {
        this.rootView = rootView;
        this.photoImageView = photoImageView;
        this.campaignThankYouToolbar = campaignThankYouToolbar;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentThankYouPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentThankYouPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's root instead of parent, and any attaching is done on
        // the next lines. A true attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_thank_you_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentThankYouPageBinding bind(View rootView) {
        int id;
        // Checks stop at the first missing view. If share_button and download_button are both
        // missing, the message names only share_button.
        missingId: {
            id = R.id.photo_image_view;
            android.widget.ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.campaign_thank_you_toolbar;
            android.view.View campaignThankYouToolbar = ViewBindings.findChildViewById(rootView, id);
            if (campaignThankYouToolbar == null) {
                break missingId;
            }

            id = R.id.share_button;
            android.view.View shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.download_button;
            android.view.View downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            return new FragmentThankYouPageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, photoImageView, campaignThankYouToolbar, shareButton, downloadButton);
        }
        // The message holds the full resource name in package:type/entry form, for example ending
        // in id/download_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
