/*
 * Behaves according to kind when j is called. Kind 0 returns Unit. Kinds 1 and above 3 fill a d0_2
 * scope through its f method, kind 2 wraps a non-null String in a z1_2, and kind 3 creates a new
 * a_3 for a non-null CreationExtras. Every case that checks its input throws on null.
 */
package app.ui.generated;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.postalcode.StyleHolder;
import k3.z1_2;
import app.compose.screens.ArrayListIndexCallback;
import app.compose.screens.ComposableItemRenderer;
import lazy.layout.d0_2;
import oj1.l_2;
import v1.f_2;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ListLambda implements l_2 {
    public final int kind;

    public ListLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object input) {
        switch(this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                final d0_2 scope = (d0_2) input;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyOrientationAwareLayout");
                // Passes a fixed count of 15, null, m0.b0_2.a and StyleHolder.style, so the result
                // does not depend on anything except the scope.
                scope.f(15, null, m0.b0_2.a, StyleHolder.style);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) input;
                Intrinsics.checkNotNull(text);
                return new z1_2(text);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((CreationExtras) input, "$this$initializer");
                return new androidx.navigation.fragment.a_2.a_3();
            }
            default: {
                final d0_2 scope = (d0_2) input;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyOrientationAwareLayout");
                // Builds a list of three Unit placeholders. Its size, 3, is the count given to f.
                ArrayList<Object> items = new ArrayList<>(3);
                for (int index = 0;  index < 3;  ++index) {
                    items.add(Unit.INSTANCE);
                }
                // The same list backs both ArrayListIndexCallback and ComposableItemRenderer, so
                // both see the three entries that the count reports.
                scope.f(items.size(), null, new ArrayListIndexCallback(items), new f_2(2039820996, true, new ComposableItemRenderer(items)));
                return Unit.INSTANCE;
            }
        }
    }
}
