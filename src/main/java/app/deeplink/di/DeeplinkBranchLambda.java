/*
 * Kotlin Function2 with two behaviours, chosen by which constructor runs. The
 * NavController/DeeplinkFragment constructor sets branch 0, which handles a String-and-Bundle
 * callback by moving navigation back or sending the fragment home. The two-Function0 constructor
 * sets branch 1, which renders ComposableWrapper.wrap with both functions under the supplied
 * Composer. Both branches return Unit.
 */
package app.deeplink.di;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import components.ComposableWrapper;

import eu.telmetix.shop.R;
import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DeeplinkBranchLambda implements Function2{
    /**
     * Fixed at construction: 0 from the navigation constructor, 1 from the Function0 constructor.
     * Any value other than 0 reaches the default branch.
     */
    public final int branch;
    /**
     * Untyped holders are cast back in invoke according to branch, so a first/second pair that
     * does not match its branch fails with ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;

    public DeeplinkBranchLambda(NavController navController, DeeplinkFragment deeplinkFragment) {
        this.branch = 0;
        this.first = navController;
        this.second = deeplinkFragment;
    }

    public DeeplinkBranchLambda(Function0 function0, Function0 function02, int i) {
        this.branch = 1;
        this.first = function0;
        this.second = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0;
        switch (this.branch) {
            case 0:
                NavController navController = (NavController) this.first;
                DeeplinkFragment deeplinkFragment = (DeeplinkFragment) this.second;
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                KProperty[] kPropertyArr = DeeplinkFragment.delegatedProperties;
                // Both callback arguments must be non-null, or checkNotNullParameter throws before
                // any navigation happens.
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // If c() on the captured controller returns non-null, h() is called on it.
                // Otherwise the fragment's own controller is looked up and sent to R.id.home with
                // no arguments and the fragment's navOptions.
                if (navController.c() != null) {
                    navController.h();
                } else {
                    nav.NavControllerLookup.findNavController(deeplinkFragment).navigate(R.id.home, (Bundle) null, deeplinkFragment.navOptions);
                }
                return Unit.INSTANCE;
            default:
                function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked through getClass(). The flags handed
                // to wrap are always derived from updateChangedFlags(1), not from that value.
                ComposableWrapper.wrap(function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
