/*
 * An opcode-selected Function1 holding four unrelated callbacks, with arg carrying what each
 * needs. Opcode 0 reduces an AR session view state by swapping the wish-list icon of placed TV
 * content. Opcode 1 forwards a clicked product id as a product-card intent. Opcode 2 tells a
 * filter fragment its notification dialog was dismissed, and any other opcode converts an Integer
 * through a Context.
 */
package app.adapters2;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import dialogs.NotificationDialog;
import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import eu.telmetix.shop.augmentedreality.session.ActionIcon;
import eu.telmetix.shop.search.filter.FilterFragment;
import eu.telmetix.shop.search.filter.FilterIntent;
import mvi.IntentDispatcher;
import productcard.ProductCardIntent;
import kotlin.reflect.KProperty;
import resources.ResourceConverter;
import kotlin.jvm.internal.Intrinsics;

public final class FilterStateHandler implements Function1 {
    public final int opcode;
    public final Object arg;

    public FilterStateHandler(int i, Object obj) {
        this.opcode = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int opcode = this.opcode;
        Object arg = this.arg;
        switch (opcode) {
            case 0:
                {
                    Boolean bool = (Boolean) arg;
                    ARSessionViewState aRSessionViewState = (ARSessionViewState) obj;
                    Intrinsics.checkNotNullParameter(aRSessionViewState, "oldState");
                    ARSessionViewState.ViewContent viewContent = aRSessionViewState.content;
                    ARSessionViewState.ViewContent.TVPlaced tVPlaced;
                    // Only TVPlaced content carries the wish-list icon, so any other content,
                    // including null, goes back into the new state unchanged.
                    if (viewContent instanceof ARSessionViewState.ViewContent.TVPlaced) {
                        tVPlaced = (ARSessionViewState.ViewContent.TVPlaced) viewContent;
                    } else {
                        tVPlaced = null;
                    }
                    return ARSessionViewState.copy(aRSessionViewState, null,
                            tVPlaced != null
                            ? ARSessionViewState.ViewContent.TVPlaced.copy(tVPlaced,
                            bool.booleanValue() ? ActionIcon.WishListAdded.INSTANCE
                            : ActionIcon.WishListNotAdded.INSTANCE) : viewContent, 7);
                }
            case 1:
                {
                    Function1 function1 = (Function1) arg;
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    function1.invoke(new ProductCardIntent.OnMainProductClicked(str));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The fragment itself is the intent dispatcher, so arg must be a
                    // FilterFragment for this branch.
                    IntentDispatcher dispatcher = (FilterFragment) arg;
                    NotificationDialog.Dismissed dismissed = (NotificationDialog.Dismissed) obj;
                    KProperty<Object>[] propertyDelegates = FilterFragment.propertyDelegates;
                    dispatcher.dispatchIntent(FilterIntent.UserNotificationDialogDismissed.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                // arg must be a Context and obj an Integer; the result is whatever
                // ResourceConverter.convert returns.
                return ResourceConverter.convert((Context) arg, (Integer) obj);
        }
    }
}
