/*
 * As ek.e_2, its a method delegates to FirebaseMessagingRegistrar, using the target as its ek.u_2.
 * As an action, run works on a checkout presenter. When the stored permission state is ASK_LATER
 * or FIRST_TIME_ASKING, it attaches the fragment's intents to its notification manager, renders a
 * rating request, and returns. Otherwise it opens the feedback destination for PLACE_ORDER, but
 * only if the customer feedback rating flag is enabled and no rating was recorded for that
 * trigger.
 */
package app.adapters3;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.checkout.NotificationPermissionInteractor;
import app.featureflag.FeatureFlag;
import app.feedback.FeedbackTrigger;
import app.ratings.RatingHistory;
import app.ui.confetti.FragmentNavigationKt;
import app.mainscreen.FeedbackDestination;
import app.orders.cancel.CancelOrderView;
import app.orders.cancel.OrderEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionAction implements di1.a_2, ek.e_2 {
    public final Object target;

    public NotificationPermissionAction(Object target) {
        this.target = target;
    }

    @Override
    public Object a(ek.v_2 p0) {
        return FirebaseMessagingRegistrar.a((ek.u_2) target, p0);
    }

    @Override
    public void run() {
        CheckoutPresenter presenter = (CheckoutPresenter) target;
        NotificationPermissionInteractor.PermissionState state = presenter.interactor.getPermissionState();
        // Any state other than ASK_LATER and FIRST_TIME_ASKING skips to the feedback check below;
        // those two states end inside the else block.
        if (state != NotificationPermissionInteractor.PermissionState.ASK_LATER
                && state != NotificationPermissionInteractor.PermissionState.FIRST_TIME_ASKING) {

        } else {
            CheckoutFragment checkoutFragment = (CheckoutFragment) presenter.view;
            CancelOrderView notificationManager;
            // The manager field is read once before attach and again before render; if either read
            // is null, the uninitialized-property exception below is thrown.
            if ((notificationManager = checkoutFragment.notificationManager) != null) {
                // attach is called with the fragment's intents before the rating request is
                // rendered.
                notificationManager.attach(checkoutFragment.intents);
                CancelOrderView manager;
                if ((manager = checkoutFragment.notificationManager) != null) {
                    manager.render(OrderEvent.RequestRating.instance);
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }

        FeedbackTrigger placeOrder = FeedbackTrigger.PLACE_ORDER;
        // Requires both the feature flag and no recorded rating for PLACE_ORDER; the event
        // tracker's host is cast to CheckoutFragment for the navigation.
        if (presenter.settings.isEnabled(FeatureFlag.CUSTOMER_FEEDBACK_RATING)) {
            if (!RatingHistory.hasRated(placeOrder)) {
                FragmentNavigationKt.navigateWithDirections(
                        (CheckoutFragment) presenter.eventTracker.host,
                        new FeedbackDestination("PLACE_ORDER")
                );
            }
        }
    }
}
