/*
 * Single-argument callback with three behaviours picked by the index given at construction: 0
 * resets a write-review state to Idle, 1 builds a bus loader view for a Context that fills its
 * parent, and any other index checks that a view event is not null and returns Unit.
 */
package app.presentation.review;

import android.content.Context;
import android.view.ViewGroup;

import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewViewState;

import app.views.ViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactoryHandler implements Function1 {

    public final int index;

    public ViewFactoryHandler(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                WriteReviewViewState modifyState = (WriteReviewViewState) obj;
                WriteReviewViewState.WriteReviewContent.Idle content = WriteReviewViewState.WriteReviewContent.Idle.instance;
                // Null check on the old state; its content is discarded in favour of the shared
                // Idle instance.
                modifyState.getClass();
                return new WriteReviewViewState(content);
            case 1:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                BusLoaderAtom busLoaderAtom = new BusLoaderAtom(context, null, 6);
                // -1 for both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the loader
                // fills its parent in width and height.
                busLoaderAtom.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return busLoaderAtom;
            default:
                ViewEvent it = (ViewEvent) obj;
                // Only this null check runs: a null event fails, and any other event is accepted
                // without effect.
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
        }
    }
}
