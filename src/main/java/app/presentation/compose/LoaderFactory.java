/*
 * Variant 0 only checks that its TextVideoBlockView argument is non-null and returns Unit;
 * AndroidViewComposable passes it as the reset callback for the hosted view. Any other variant
 * builds a BusLoaderAtom for the given Context.
 */
package app.presentation.compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoaderFactory implements Function1 {
    public final int variant;

    public LoaderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((TextVideoBlockView) p1, "it");
                return Unit.INSTANCE;
            default:
                {
                    Context context = (Context) p1;
                    Intrinsics.checkNotNullParameter(context, "context");
                    View view = new BusLoaderAtom(context, null);
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the loader fills its parent in
                    // both width and height.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    return view;
                }
        }
    }
}
