/*
 * Handles a String-and-Bundle callback for a DeeplinkFragment by moving navigation back. When c()
 * on the captured controller returns non-null, it calls h() on that controller. Otherwise it looks
 * up the fragment's controller and navigates to R.id.home with the fragment's navOptions. The
 * logic matches branch 0 of DeeplinkBranchLambda.
 */
package app.deeplink.di;

import android.os.Bundle;

import androidx.navigation.NavController;

import eu.telmetix.shop.R;
import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class NavigateHomeLambda implements Function2 {
    public final NavController navController;
    public final DeeplinkFragment fragment;

    public NavigateHomeLambda(NavController navController, DeeplinkFragment deeplinkFragment) {
        this.navController = navController;
        this.fragment = deeplinkFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        KProperty[] kPropertyArr = DeeplinkFragment.delegatedProperties;
        // Both arguments must be non-null or checkNotNullParameter throws; their values play no
        // other part in the result.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "<unused var>");
        NavController navController = this.navController;
        if (navController.c() != null) {
            navController.h();
        } else {
            DeeplinkFragment deeplinkFragment = this.fragment;
            // The lookup goes through the fragment rather than the captured controller, and it
            // passes a null argument Bundle.
            nav.NavControllerLookup.findNavController(deeplinkFragment).navigate(R.id.home, (Bundle) null, deeplinkFragment.navOptions);
        }
        return Unit.INSTANCE;
    }
}
