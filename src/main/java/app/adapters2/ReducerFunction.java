/*
 * An opcode-selected Function1. Opcode 0 reduces an AR session view state by setting the wish-list
 * icon on placed TV content from a captured Boolean. Any other opcode places every node held in a
 * captured ItemVector, in index order.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.augmentedreality.session.ActionIcon;
import nodes.PlacedNode;
import kotlin.jvm.internal.Intrinsics;
import vectors.ItemVector;

public final class ReducerFunction implements Function1 {
    public final int opcode;
    public final Object arg;

    public ReducerFunction(int i, Object obj) {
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
                    ARSessionViewState.ViewContent viewContent = aRSessionViewState.content;
                    // Content that is not TVPlaced is kept as it is, so the icon changes only
                    // while a TV is placed. A new state object is returned each time.
                    return ARSessionViewState.copy(aRSessionViewState, null,
                            viewContent instanceof ARSessionViewState.ViewContent.TVPlaced
                            ? ARSessionViewState.ViewContent.TVPlaced.copy((ARSessionViewState.ViewContent.TVPlaced) viewContent,
                            bool.booleanValue() ? ActionIcon.WishListAdded.INSTANCE
                            : ActionIcon.WishListNotAdded.INSTANCE) : viewContent, 7);
                }
            default:
                {
                    ItemVector itemVector = (ItemVector) this.arg;
                    androidx.compose.ui.layout.w_2.a_2 scope = (androidx.compose.ui.layout.w_2.a_2) obj;
                    Object[] content = itemVector.content;
                    // Only slots 0 to size - 1 are read, so an empty vector places nothing. Each
                    // slot read must hold a PlacedNode, or the cast fails partway through the
                    // loop.
                    int size = itemVector.size;
                    for (int i = 0; i < size; i++) {
                        ((PlacedNode) content[i]).place();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
