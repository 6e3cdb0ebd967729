/*
 * Binds the onboarding video screen: a SurfaceView for the video and a design-system CtaLinkAtom
 * to skip it, under a ConstraintLayout root. inflate creates the layout detached and passes it to
 * bind. bind finds both views or throws with the missing one's resource name.
 */
package eu.telmetix.shop.augmentedreality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_onboarding_video.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentOnboardingVideoBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.SurfaceView viewOnboardingVideo;

    public final eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewSkipVideo;

    /**
     * Private, so bind is the only way in, after both lookups succeed.
     */
    private FragmentOnboardingVideoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.SurfaceView viewOnboardingVideo, eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewSkipVideo) {
        this.rootView = rootView;
        this.viewOnboardingVideo = viewOnboardingVideo;
        this.viewSkipVideo = viewSkipVideo;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the layout's own root, which bind
     * needs. Attaching, when asked, is done separately with addView and then requires a non-null
     * parent.
     */
    public static FragmentOnboardingVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingVideoBinding bind(View rootView) {
        int id;
        // The video surface is looked up first, so when both views are missing the message names
        // view_onboarding_video.
        missingId: {
            id = R.id.view_onboarding_video;
            android.view.SurfaceView viewOnboardingVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewOnboardingVideo == null) {
                break missingId;
            }

            id = R.id.view_skip_video;
            eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewSkipVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewSkipVideo == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a ConstraintLayout; any other
            // class throws ClassCastException here.
            return new FragmentOnboardingVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewOnboardingVideo, viewSkipVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
