/*
 * Holds direct references to the views of the campaign participation entrance layout and makes
 * sure that all nine views with ids exist. Both inflate methods turn the layout into views, add
 * the root to a parent if asked, and hand the root to bind. bind looks up each id in a fixed
 * order. It either builds an instance from everything it found or throws, naming the first id that
 * is missing. So any instance has every view set, and getRoot returns the same root that bind
 * received.
 */
package eu.telmetix.shop.sinterklaaas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_campaign_participation_entrance.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentCampaignParticipationEntranceBinding implements ViewBinding {
    /**
     * Private, so callers reach the root through getRoot. bind casts to ConstraintLayout and
     * throws ClassCastException if the inflated root is some other class.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View campaignParticipationToolbar;

    public final android.view.View videoBlock;

    public final android.view.View participateButton;

    /**
     * Declared as ImageView, so bind throws ClassCastException if the view under banner_image is
     * of another class. Most other fields are plain View and accept any view.
     */
    public final android.widget.ImageView bannerImage;

    public final android.view.View termCondition1;

    public final android.view.View termCondition2;

    public final android.view.View termCondition3;

    public final android.view.View termsConditionsLink;

    public final androidx.recyclerview.widget.RecyclerView viewExampleImages;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field here is
     * ever null.
     */
    private FragmentCampaignParticipationEntranceBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View campaignParticipationToolbar, android.view.View videoBlock, android.view.View participateButton, android.widget.ImageView bannerImage, android.view.View termCondition1, android.view.View termCondition2, android.view.View termCondition3, android.view.View termsConditionsLink, androidx.recyclerview.widget.RecyclerView viewExampleImages) {
        this.rootView = rootView;
        this.campaignParticipationToolbar = campaignParticipationToolbar;
        this.videoBlock = videoBlock;
        this.participateButton = participateButton;
        this.bannerImage = bannerImage;
        this.termCondition1 = termCondition1;
        this.termCondition2 = termCondition2;
        this.termCondition3 = termCondition3;
        this.termsConditionsLink = termsConditionsLink;
        this.viewExampleImages = viewExampleImages;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no parent to build layout parameters
     * from, and nothing is attached.
     */
    public static FragmentCampaignParticipationEntranceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCampaignParticipationEntranceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which is the view bind expects. parent is still passed so layout parameters are built
        // for it, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.fragment_campaign_participation_entrance, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCampaignParticipationEntranceBinding bind(View rootView) {
        // Each step stores its id here before the lookup, so after a break id still holds the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.campaign_participation_toolbar;
            // Lookups run in the order below and stop at the first failure. With both video_block
            // and banner_image absent, only video_block is reported.
            android.view.View campaignParticipationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (campaignParticipationToolbar == null) {
                break missingId;
            }

            id = R.id.video_block;
            android.view.View videoBlock = ViewBindings.findChildViewById(rootView, id);
            if (videoBlock == null) {
                break missingId;
            }

            id = R.id.participate_button;
            android.view.View participateButton = ViewBindings.findChildViewById(rootView, id);
            if (participateButton == null) {
                break missingId;
            }

            id = R.id.banner_image;
            android.widget.ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.term_condition1;
            android.view.View termCondition1 = ViewBindings.findChildViewById(rootView, id);
            if (termCondition1 == null) {
                break missingId;
            }

            id = R.id.term_condition2;
            android.view.View termCondition2 = ViewBindings.findChildViewById(rootView, id);
            if (termCondition2 == null) {
                break missingId;
            }

            id = R.id.term_condition3;
            android.view.View termCondition3 = ViewBindings.findChildViewById(rootView, id);
            if (termCondition3 == null) {
                break missingId;
            }

            id = R.id.terms_conditions_link;
            android.view.View termsConditionsLink = ViewBindings.findChildViewById(rootView, id);
            if (termsConditionsLink == null) {
                break missingId;
            }

            id = R.id.view_example_images;
            androidx.recyclerview.widget.RecyclerView viewExampleImages = ViewBindings.findChildViewById(rootView, id);
            if (viewExampleImages == null) {
                break missingId;
            }

            return new FragmentCampaignParticipationEntranceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, campaignParticipationToolbar, videoBlock, participateButton, bannerImage, termCondition1, termCondition2, termCondition3, termsConditionsLink, viewExampleImages);
        }
        // getResourceName returns the full package:type/entry name, for example ending in
        // id/term_condition2 when that view is missing. It throws Resources.NotFoundException
        // instead if the resources lack the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
