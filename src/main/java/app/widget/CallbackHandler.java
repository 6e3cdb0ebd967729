/*
 * A one-argument callback whose behaviour is chosen by the variant stored with its target. The
 * variants cover selection collection, fractional scroll dispatch, account badge counts, checkout
 * connectivity feedback, product removal intents, listener forwarding, page placement and
 * action-mode refresh. The target and the argument are cast to the types each variant expects, so
 * a mismatched pairing fails with ClassCastException on the first call. Only variant 1 assigns a
 * field of its target, keeping the leftover scroll fraction between calls.
 */
package app.widget;

import android.view.ActionMode;
import androidx.compose.ui.layout.w_2;
import app.adapters.CheckoutView;
import app.analytics6.CompositeTracker;
import app.analytics.events.NotificationEvent;
import app.connectivity.ConnectionState;
import app.myaccount.wiring.MyAccountViewState;
import datepicker.Interaction;
import energy.insights.presentation.InsightsEvent;
import eu.telmetix.designsystem.components.icon.IconWithBadge;
import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.product.card.ProductCardIntent;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import snackbar2.SnackbarDisplay;
import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHandler implements oj1.l_2 {

    public final Object target;
    public final int switching_field;

    public CallbackHandler(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object j(Object input) {
        boolean added;
        switch (this.switching_field) {
            case 0:

                PropertyTypes host = (PropertyTypes) this.target;
                List list = (List) input;
                // Appends the current selection's a value to the supplied list, which must
                // therefore be mutable, and returns whether anything was added.
                if (host.state.getSelection() != null) {
                    t0.h3_2 selection = host.state.getSelection();
                    Intrinsics.checkNotNull((Object) selection);
                    list.add(selection.a);
                    added = true;
                } else {
                    added = false;
                }
                return added;

            case 1:
                e0.q2_2 adjuster = (e0.q2_2) this.target;
                float deltaX = (Float) input;
                n1.v3_2 scroll = adjuster.a;
                // Adds the carried-over fraction e to the requested delta before clamping to the
                // range 0 to d.p(), so sub-pixel remainders from earlier calls are not lost.
                float unscaledNewOffset = scroll.p() + deltaX + adjuster.e;
                float clampedNewOffset = RangesKt.coerceIn(unscaledNewOffset, 0.0F, adjuster.d.p());
                // True when clamping changed nothing; in that case the caller is told that the
                // whole delta was consumed.
                boolean inRange = unscaledNewOffset == clampedNewOffset;

                // The scroll position moves by whole pixels only, and the fractional part is kept
                // in e. For example, with p()=10, deltaX=2.7, e=0.2 and a maximum of 100, the new
                // offset is 12.9 and offset is 2.9, which rounds to 3. The scroll is set to 13, e
                // becomes -0.1, and 2.7 is returned.
                float offset = clampedNewOffset - scroll.p();
                int roundedOffset = Math.round(offset);

                scroll.d(scroll.p() + roundedOffset);

                adjuster.e = offset - roundedOffset;

                // At a bound the consumed amount is the clamped offset. For example, with p()=98,
                // a maximum of 100, deltaX=5 and e=0, the call returns 2 instead of 5.
                return inRange ? deltaX : offset;

            case 2:
                List collection = (List) this.target;
                MyAccountViewState viewState = (MyAccountViewState) input;
                // The captured collection's size is read each time this runs, so the badge count
                // follows the list as it changes between updates.
                return MyAccountViewState.copy(viewState, new IconWithBadge.Count(collection.size()), null, null, null, 0, 30);

            case 3:
                CheckoutPresenter presenter = (CheckoutPresenter) this.target;
                CheckoutView view = presenter.view;
                // The Boolean chooses between the restored and the not-connected message, and each
                // path shows a snackbar and then records a matching analytics event.
                boolean connected = (boolean) input;
                CheckoutFragment checkoutFragment = (CheckoutFragment) view;
                if (connected) {
                    SnackbarDisplay snackbarDisplay = checkoutFragment.snackbarNotifier;
                    // snackbarNotifier and analyticsTracker are late-initialised. Reading either
                    // before it is set throws the uninitialised-property exception, so the throw
                    // null after that call is never reached.
                    if (snackbarDisplay != null) {
                        String message = checkoutFragment.getString(R.string.message_internet_restored);
                        snackbarDisplay.showSuccessSnackbar(message, null, null);

                        CompositeTracker tracker = checkoutFragment.analyticsTracker;
                        if (tracker != null) {
                            String trackingInfo = ConnectionState.INTERNET_CONNECTED.getValue();
                            // A restored connection is tracked as a notification box with
                            // sub-feature OTHER, while a lost connection is tracked as an error
                            // notification that carries only the tracking value.
                            NotificationEvent.NotificationSubFeature subFeature = NotificationEvent.NotificationSubFeature.OTHER;
                            NotificationEvent.ShowNotificationBox event = new NotificationEvent.ShowNotificationBox(trackingInfo, subFeature);
                            tracker.trackEvent(event);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("snackbarNotifier");
                        throw null;
                    }
                } else {
                    SnackbarDisplay snackbarDisplay = checkoutFragment.snackbarNotifier;
                    if (snackbarDisplay != null) {
                        String message = checkoutFragment.getString(R.string.message_internet_not_connected);
                        snackbarDisplay.showErrorSnackbar(message);

                        CompositeTracker tracker = checkoutFragment.analyticsTracker;
                        if (tracker != null) {
                            String trackingInfo = ConnectionState.NO_INTERNET_CONNECTED.getValue();
                            NotificationEvent.ShowErrorNotification event = new NotificationEvent.ShowErrorNotification(trackingInfo);
                            tracker.trackEvent(event);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("snackbarNotifier");
                        throw null;
                    }
                }
                return Unit.INSTANCE;

            case 4:
                Unit unit = (Unit) input;
                ProductCardMolecule molecule = (ProductCardMolecule) this.target;
                String id = molecule.productId;
                // productId must be set before the card's remove action fires; otherwise the
                // uninitialised-property exception is thrown instead of an intent being returned.
                if (id != null) {
                    return new ProductCardIntent.RemoveProduct(id);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("productId");
                    throw null;
                }

            case 5:
                k3.j_2 it = (k3.j_2) input;
                oj1.a_2 listener = (oj1.a_2) this.target;
                // The argument is only null-checked, and the listener is invoked without it.
                Intrinsics.checkNotNullParameter(it, "it");
                listener.f();
                return Unit.INSTANCE;

            case 6:
                w_2.a_2 placementScope = (w_2.a_2) input;
                ArrayList pages = (ArrayList) this.target;
                // Walks every page and then every placeable within it, using index loops bounded
                // by sizes read once before each loop.
                int pageSize = pages.size();
                for (int i = 0; i < pageSize; i++) {
                    p0.h_2 page = (p0.h_2) pages.get(i);
                    List<w_2> placeablesInPage = page.b;
                    boolean reverseLayout = page.h;
                    if (page.l == Integer.MIN_VALUE) {
                        j0.d_2.a("position() should be called first");
                    }
                    int placeableCount = placeablesInPage.size();
                    for (int j = 0; j < placeableCount; j++) {
                        w_2 placeable = placeablesInPage.get(j);
                        int[] offsets = page.j;
                        // Offsets are stored flat as x, y pairs, so item j reads entries 2j and
                        // 2j+1.
                        int x = offsets[j * 2];
                        int y = offsets[j * 2 + 1];

                        // Packs x into the high 32 bits and y into the low 32. y is masked so that
                        // a negative value cannot overwrite x's bits; for example, x=3 and y=-1
                        // pack to 0x00000003FFFFFFFF. The packed value is then combined with
                        // page.c by y3.k_2.d.
                        long globalOffset = y3.k_2.d((((long) x) << 32) | (y & 0xFFFFFFFFL), page.c);

                        if (reverseLayout) {
                            w_2.a_2.H(placementScope, placeable, globalOffset);
                        } else {
                            w_2.a_2.A(placementScope, placeable, globalOffset);
                        }
                    }
                }
                return Unit.INSTANCE;

            case 7:
                Interaction interaction = (Interaction) input;
                oj1.l_2 callback = (oj1.l_2) this.target;
                // Wraps the date-picker interaction in an InsightsEvent and passes it to the
                // stored listener.
                Intrinsics.checkNotNullParameter(interaction, "datePickerInteraction");
                callback.j(new InsightsEvent.DatePickerInteraction(interaction));
                return Unit.INSTANCE;

            default:
                // Refreshes the current action mode if one exists; when none is set, nothing
                // happens.
                ActionMode actionMode = ((y0.d_2) this.target).h;
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
        }
    }
}
