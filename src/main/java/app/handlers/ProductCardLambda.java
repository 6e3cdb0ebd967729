/*
 * One-argument callback with three cases by selector. Selector 0 sets the shared default range
 * info on a semantics receiver, and selector 1 builds a new SalesPriceAtom for a Context. Any
 * other selector turns a FilterBlockState into a copy whose button is in LOADING state, carrying
 * the content over.
 */
package app.handlers;

import android.content.Context;

import app.checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import app.semantics.RangeInfo;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsSetters;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom;
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule;
import eu.telmetix.shop.search.filter.FilterBlockState;

public final class ProductCardLambda implements Function1 {
    public final int selector;

    public ProductCardLambda(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                RangeInfo defaultRange = RangeInfo.DEFAULT;
                KProperty<Object>[] properties = SemanticsSetters.PROPERTIES;
                SemanticsKey rangeKey = SemanticsKeys.RANGE_INFO;
                KProperty<Object> property = SemanticsSetters.PROPERTIES[1];
                // Stores the shared RangeInfo.DEFAULT under RANGE_INFO rather than building a
                // range per call.
                receiver.set(rangeKey, defaultRange);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = (Context) obj;
                int defaultValue = ProductCardMolecule.DEFAULT_VALUE;
                return new SalesPriceAtom(context, null, 6);
            }
            default: {
                FilterBlockState filterBlockState = (FilterBlockState) obj;
                // A null old state fails here, before the button is read.
                NullChecks.checkParameter(filterBlockState, "oldState");
                // Only the state argument is given, as LOADING; the null arguments and the mask
                // leave the remaining button values to copy$default.
                ButtonModel loadingButtonState = ButtonModel.copy$default(
                        filterBlockState.button,
                        null, null, null, ButtonModel.State.LOADING, null, 47);
                FilterBlockState.Content filterContentState = filterBlockState.content;
                FilterBlockState.Content.Data data;
                // Data content gets a fresh copy, while any other content subtype, or null, is
                // passed on as the same reference.
                if (filterContentState instanceof FilterBlockState.Content.Data) {
                    data = (FilterBlockState.Content.Data) filterContentState;
                } else {
                    data = null;
                }
                return FilterBlockState.copyOf(loadingButtonState,
                        data != null ? FilterBlockState.Content.Data.copy$default(data, null, null, null, 31) : filterContentState);
            }
        }
    }
}
