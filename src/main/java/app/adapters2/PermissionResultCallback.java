/*
 * Handles callbacks for three owners, each target cast according to the entry point used.
 * onActivityResult turns a Boolean permission result into an outcome: kind 1 reports the
 * notification permission to the NotificationsOptInViewModel of a QuareZoFragment, and any other
 * kind completes the pending request of a PermissionsActivity and sends its status in a Bundle.
 * accept forwards values to DropdownCallbacks, and run hides the AR session instructions.
 */
package app.adapters2;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;

import com.urbanairship.UALog;
import com.urbanairship.permission.PermissionsActivity;

import app.dropdown.DropdownCallbacks;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter;
import eu.telmetix.shop.quarezo.ui.screen.QuareZoFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import optin.NotificationsOptInViewModel;
import optinintent.QuareZoIntent;

public final class PermissionResultCallback implements di1.a_2, ActivityResultCallback, io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1: {
                QuareZoFragment fragment = (QuareZoFragment) this.target;
                Lazy viewModelLazy = fragment.viewModelLazy;
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                // Read before branching, though it only affects the denied case.
                boolean shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                if (isGranted) {
                    QuareZoIntent.PermissionGranted intent = QuareZoIntent.PermissionGranted.INSTANCE;
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    ((NotificationsOptInViewModel) viewModelLazy.getValue()).handleIntent(intent);
                    return;
                } else {
                    // A denial while a rationale should still be shown sends no intent; only a
                    // denial without one is reported, as PermissionDeniedPermanently.
                    if (shouldShowRequestPermissionRationale) {
                        return;
                    }
                    QuareZoIntent.PermissionDeniedPermanently intent = QuareZoIntent.PermissionDeniedPermanently.INSTANCE;
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    ((NotificationsOptInViewModel) viewModelLazy.getValue()).handleIntent(intent);
                    return;
                }
            }
            default: {
                PermissionsActivity permissionsActivity = (PermissionsActivity) this.target;
                Boolean isGranted = (Boolean) obj;
                // A result that arrives with no pending request is dropped without sending
                // anything.
                PermissionsActivity.a_2 pending = permissionsActivity.b;
                if (pending != null) {
                    boolean shouldShowBefore = pending.b;
                    String permission = pending.a;
                    // Cleared before reporting, so a second result for the same request finds
                    // nothing pending and is ignored.
                    permissionsActivity.b = null;
                    boolean shouldShowAfter = t4.b_2.d(permissionsActivity, permission);
                    // elapsedMillis is the current time minus pending.c.
                    long elapsedMillis = System.currentTimeMillis() - pending.c;
                    UALog.v("Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s", permission, Boolean.valueOf(shouldShowBefore), Boolean.valueOf(shouldShowAfter), isGranted, Long.valueOf(elapsedMillis));
                    Bundle bundle = new Bundle();
                    if (isGranted.booleanValue()) {
                        bundle.putString("PERMISSION_STATUS", xr.f_2.GRANTED.name());
                    } else {
                        bundle.putString("PERMISSION_STATUS", xr.f_2.DENIED.name());
                        // a denial this fast, with no rationale before or after, means the system dialog was never shown
                        if (elapsedMillis <= 2000 && !shouldShowAfter && !shouldShowBefore) {
                            // E.g. a denial after 1500 ms with both rationale flags false adds
                            // SILENTLY_DENIED; the same denial after 2500 ms, or with either flag
                            // true, reports DENIED only.
                            bundle.putBoolean("SILENTLY_DENIED", true);
                        }
                    }
                    // The status is sent with result code -1 through pending.d before the
                    // activity's s() runs.
                    pending.d.send(-1, bundle);
                    permissionsActivity.s();
                    return;
                }
                return;
            }
        }
    }

    @Override // di1.e_2
    public final void accept(Object obj) {
        ((DropdownCallbacks) this.target).invoke(obj);
    }

    @Override // di1.a_2
    public final void run() {
        ARSessionFragment fragment = (ARSessionFragment) ((ARSessionPresenter) this.target).view;
        // Only touches the binding while the fragment has a view and its lifecycle is at least
        // INITIALIZED, which excludes only DESTROYED; otherwise run does nothing.
        if (fragment.getView() != null && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            fragment.getBinding().instructions.setVisible(false);
            Unit unit = Unit.INSTANCE;
        }
    }
}
