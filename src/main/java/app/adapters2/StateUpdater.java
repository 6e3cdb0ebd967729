/*
 * An opcode-selected Function1. Opcode 0 replaces the AR session content with new TVPlaced content
 * carrying a wish-list icon. Opcode 1 puts order detail content into a block state, and any other
 * opcode resolves an Integer through a Context.
 */
package app.adapters2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.augmentedreality.session.ActionIcon;
import app.order.events.OrderDetailBlockState;
import app.order.events.OrderDetailState;
import resources.ResourceResolver;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1 {
    public final int opcode;
    public final Object arg;

    public StateUpdater(int i, Object obj) {
        this.opcode = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                {
                    Boolean bool = (Boolean) this.arg;
                    ARSessionViewState aRSessionViewState = (ARSessionViewState) obj;
                    Intrinsics.checkNotNullParameter(aRSessionViewState, "oldState");
                    // Unlike the reducers that copy existing TVPlaced content, this builds new
                    // TVPlaced content with null in both other fields. Whatever content the old
                    // state held is replaced, whatever its kind.
                    return ARSessionViewState.copy(aRSessionViewState, null,
                            new ARSessionViewState.ViewContent.TVPlaced(null,
                            bool.booleanValue() ? ActionIcon.WishListAdded.INSTANCE
                            : ActionIcon.WishListNotAdded.INSTANCE, null), 7);
                }
            case 1:
                {
                    OrderDetailState.OrderDetailContent orderDetailContent = (OrderDetailState.OrderDetailContent) this.arg;
                    // arg is the new content and obj the block state it goes into; the combining
                    // is done by withContent.
                    return OrderDetailBlockState.withContent((OrderDetailBlockState) obj, orderDetailContent);
                }
            default:
                // arg must be a Context and obj an Integer; the result is whatever
                // ResourceResolver.resolve returns.
                return ResourceResolver.resolve((Context) this.arg, (Integer) obj);
        }
    }
}
