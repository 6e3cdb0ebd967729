/*
 * Acts as either a view factory or a state reducer depending on kind, so one Function1 class
 * serves two call sites that pass different argument types.
 */
package app.collection.sheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;
import eu.telmetix.shop.presentation.order.OrderOverviewState;

public final class LoaderViewFactory implements Function1 {
    // 0 builds a full-size loader view; any other kind marks an order overview block as failed.
    public final int kind;

    public LoaderViewFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (kind) {
            case 0:
                Context context = (Context) p1;
                Intrinsics.checkNotNullParameter(context, "context");
                View newView = new BusLoaderAtom(context, null);
                // -1 for both dimensions is MATCH_PARENT, so the loader fills its parent.
                newView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return newView;
            default:
                OrderOverviewBlockState state = (OrderOverviewBlockState) p1;
                // The copy keeps the toolbar state and the dialog flag and replaces only the
                // overview state, setting it to the Failed singleton.
                return state.copy(state.getToolBarViewState(), OrderOverviewState.Failed.INSTANCE, state.getDialogShown());
        }
    }
}
