/*
 * Holds typed references to the notification onboarding layout under a ConstraintLayout root: the
 * skip and confirmation ComposeViews, a ShapeableImageView and three bullet TextViews. inflate
 * creates the views and passes the root to bind, which checks the six ids in declaration order and
 * throws on the first one missing. getRoot returns the root that bind was given.
 */
package eu.telmetix.shop.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_notification_onboarding.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentNotificationOnboardingBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView skipButton;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public final android.widget.TextView firstBulletTextView;

    public final android.widget.TextView secondBulletTextView;

    public final android.widget.TextView thirdBulletTextView;

    public final androidx.compose.ui.platform.ComposeView confirmationButton;

    /**
     * Private: instances come only from bind, after each of the six views has been found.
     */
    private FragmentNotificationOnboardingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView skipButton, com.google.android.material.imageview.ShapeableImageView imageView, android.widget.TextView firstBulletTextView, android.widget.TextView secondBulletTextView, android.widget.TextView thirdBulletTextView, androidx.compose.ui.platform.ComposeView confirmationButton) {
        this.rootView = rootView;
        this.skipButton = skipButton;
        this.imageView = imageView;
        this.firstBulletTextView = firstBulletTextView;
        this.secondBulletTextView = secondBulletTextView;
        this.thirdBulletTextView = thirdBulletTextView;
        this.confirmationButton = confirmationButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not applied and the view is returned
     * detached.
     */
    public static FragmentNotificationOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root and not the
        // parent. Attaching happens in the next step, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notification_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotificationOnboardingBinding bind(View rootView) {
        int id;
        // Leaving this block by break skips the return and falls through to the error below, with
        // id still holding the id that was being looked up. Example: with the three bullets
        // present but confirmation_button absent, the last check breaks and its name is reported.
        missingId: {
            id = R.id.skip_button;
            androidx.compose.ui.platform.ComposeView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.image_view;
            com.google.android.material.imageview.ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.first_bullet_text_view;
            android.widget.TextView firstBulletTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstBulletTextView == null) {
                break missingId;
            }

            id = R.id.second_bullet_text_view;
            android.widget.TextView secondBulletTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondBulletTextView == null) {
                break missingId;
            }

            id = R.id.third_bullet_text_view;
            android.widget.TextView thirdBulletTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdBulletTextView == null) {
                break missingId;
            }

            id = R.id.confirmation_button;
            androidx.compose.ui.platform.ComposeView confirmationButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmationButton == null) {
                break missingId;
            }

            // Reaching this line means all six lookups succeeded; the cast needs the root to be a
            // ConstraintLayout.
            return new FragmentNotificationOnboardingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, skipButton, imageView, firstBulletTextView, secondBulletTextView, thirdBulletTextView, confirmationButton);
        }
        // Turns the numeric id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
