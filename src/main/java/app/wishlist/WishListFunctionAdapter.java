/*
 * Groups four Function1 bodies chosen by a type tag. They reset a wish-list button to its default
 * style, fold the values of a RangeList into one double, null-check a Value and return Unit, and
 * switch a store overview to its Loading content. Each branch casts the argument to its own type,
 * so the tag and the argument must match.
 */
package app.wishlist;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import kotlin.jvm.functions.Function1;

import k3.Value;

import ranges.Range;
import ranges.RangeList;

import uo.NumberCombiner;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class WishListFunctionAdapter implements Function1 {

    public final int type;

    public WishListFunctionAdapter(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                WishListButton.ViewState viewState = (WishListButton.ViewState) obj;
                return WishListButton.ViewState.copy(viewState, ButtonModel.copy(viewState.buttonViewState, null, null, null, ButtonModel.Style.DEFAULT, null, 47));
            case 1: {
                RangeList rangeList = (RangeList) obj;
                Intrinsics.checkNotNullParameter(rangeList, "it");
                Double d = null;
                // Folds from the left: the first range's value starts the result and each later
                // value is merged through NumberCombiner.combine, so values a, b, c give
                // combine(combine(a, b), c).
                for (Range range : (Iterable<Range>) rangeList.items) {
                    double value = range.value();
                    if (d != null) {
                        value = NumberCombiner.combine(d, value);
                    }
                    d = value;
                }
                // An empty list leaves nothing to start from and yields 1.0; the result is boxed
                // as a Double because invoke returns Object.
                return d != null ? d.doubleValue() : 1.0d;
            }
            case 2:
                // Only a null argument is rejected; otherwise the Value is not used.
                Intrinsics.checkNotNullParameter((Value) obj, "it");
                return Unit.INSTANCE;
            default:
                StoreOverviewViewState storeOverviewViewState = (StoreOverviewViewState) obj;
                // Returns a copy of the store overview whose content is the Loading singleton.
                return StoreOverviewViewState.copy$default(storeOverviewViewState, StoreOverviewViewState.StoreOverviewContentState.Loading.INSTANCE, null, 6);
        }
    }
}
