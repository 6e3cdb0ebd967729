/*
 * Two-argument composable callback with two kinds. Kind 0 converts the size of a measured
 * placeable from pixels to dp with the measure scope's density and passes it to a content lambda
 * as a DpSize. Kind 1 renders ProductCard from a plural-state stub, a country and an action.
 */
package app.layout;

import androidx.compose.ui.layout.Placeable;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import locale.LocaleCountry;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

import packing.FloatPacking;

import pluralstate.PluralStateStub;

import crosssell.ui.ProductCardKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.unit.Density;
import unit.DpSize;

public final class PlaceholderLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The country goes into third and the action into second, matching how invoke casts them back.
     */
    public PlaceholderLambda(PluralStateStub stub, LocaleCountry country, Function0 action, int i) {
        kind = 1;
        this.first = stub;
        this.third = country;
        this.second = action;
    }

    public PlaceholderLambda(ComposableLambdaImpl content, SubcomposeMeasureScope scope, Placeable placeable) {
        kind = 0;
        this.first = content;
        this.third = scope;
        this.second = placeable;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.first;
                    Density density = (SubcomposeMeasureScope) this.third;
                    Placeable placeable = (Placeable) this.second;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The content is invoked only when q on the incoming flags passes; otherwise H
                    // is called and the content lambda is not run.
                    if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                        // Width and height are converted to dp separately and packed into one
                        // long; for example, 300 by 150 px at density 2 becomes 150 by 75 dp.
                        long size = FloatPacking.pack(density.toDp(placeable.width), density.toDp(placeable.height));
                        content.invoke(new DpSize(size), composer, 0);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PluralStateStub stub = (PluralStateStub) this.first;
                    LocaleCountry country = (LocaleCountry) this.third;
                    Function0 action = (Function0) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ProductCardKt.ProductCard(stub, country, action, composer, ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
