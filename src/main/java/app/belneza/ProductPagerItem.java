/*
 * Two-argument function whose role is picked by the constructor. Built with a Function0, it is a
 * composable restart lambda that redraws ComparisonSection.clickableContent. Built with a
 * ProductFragment, it handles a click on an alternative product by sending the fragment an
 * OnAlternativeProductClicked event with the string and int arguments. The invoke arguments
 * therefore mean composer and flags in the first role, and product string and integer in the
 * second.
 */
package app.belneza;

import androidx.compose.runtime.Composer;

import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;

import eventhandling.EventConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import textutil.ComposeUtils;

public final class ProductPagerItem implements Function2 {
    public final int kind;
    public final Object target;

    public ProductPagerItem(int i, Function0 function0) {
        this.kind = 0;
        this.target = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object target = this.target;
        // kind 0 is the composable restart, any other value the alternative product click
        switch (kind) {
            case 0: {
                Function0 function0 = (Function0) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComparisonSection.clickableContent(function0, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                EventConsumer productFragment = (ProductFragment) target;
                String str = (String) obj;
                // Here the second argument is a real value that goes into the event, unlike the
                // restart role, where the integer is only read.
                int intValue = (Integer) obj2;
                KProperty<Object>[] kPropertyArr = ProductFragment.delegatedProperties;
                productFragment.onEvent(new ProductEvent.OnAlternativeProductClicked(str, intValue));
                return Unit.INSTANCE;
            }
        }
    }

    public ProductPagerItem(ProductFragment productFragment) {
        this.kind = 1;
        this.target = productFragment;
    }
}
