/*
 * Maps one input to one output, with the behaviour chosen by the kind given at construction. Kind
 * 0 builds an enter and exit pair for an AnimatedContent scope. Any other kind rewrites a
 * StoreOverviewViewState and touches its content only when that content is a Content.
 */
package app.jalrevia;

import app.codec.util.j0_2;
import app.codec.util.q1_2;
import app.codec.util.s1_2;
import app.codec.util.w0_2;

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.StoreOverviewContentState;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentTransform implements oj1.l_2 {
    public final int kind;

    public AnimatedContentTransform(int i) {
        kind = i;
    }

    @Override
    public final Object j(Object o) {
        switch (kind) {
            case 0:
                {
                    // The scope argument must be a non-null b0.p_2, but the returned pair does not
                    // depend on it.
                    Intrinsics.checkNotNullParameter((b0.p_2) o, "$this$AnimatedContent");
                    // Enter and exit are built from two separate but identical c0.n_2.d(300, 0,
                    // null, 6) specs, so editing one without the other makes the halves differ.
                    q1_2 enter = w0_2.c(c0.n_2.d(300, 0, null, 6), 2);
                    s1_2 exit = w0_2.d(c0.n_2.d(300, 0, null, 6), 2);
                    int animationFlag = androidx.compose.animation.b_2.b;
                    return new j0_2(enter, exit);
                }
            default:
                {
                    StoreOverviewViewState state = (StoreOverviewViewState) o;
                    StoreOverviewContentState content = state.content;
                    StoreOverviewContentState.Content loaded;
                    // Content that is not a Content leaves loaded null, so the state is still
                    // copied but keeps the very same content object.
                    if (content instanceof StoreOverviewContentState.Content) {
                        loaded = (StoreOverviewContentState.Content) content;
                    } else {
                        loaded = null;
                    }
                    return StoreOverviewViewState.copy(state,
                            loaded != null
                            ? StoreOverviewContentState.Content.copy(loaded, true, null, 5) : content,
                            null, 6);
                }
        }
    }
}
