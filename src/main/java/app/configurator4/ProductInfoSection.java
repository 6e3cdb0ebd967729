/*
 * Captures the arguments of one ProductSelectorKt.ProductSelector call and repeats that call with
 * the Composer passed to invoke. The constructor's changed value is not stored. invoke ignores its
 * second argument and always passes updateChangedFlags(1), so every repeat gets the same flags
 * whatever the original call received.
 */
package app.configurator4;

import alternatives.AlternativeItem;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class ProductInfoSection implements Function2 {
    public final AlternativeItem $productInfo;
    public final Function0 $onPrimaryAction;
    public final Function1 $onSecondaryAction;
    public final Function1 $onTertiaryAction;
    public final Function0 $onQuaternaryAction;
    public final Function0 $onQuinaryAction;
    /**
     * Passed as the modifier argument of ProductSelector, after the five callbacks.
     */
    public final Modifier $modifier;

    public ProductInfoSection(final AlternativeItem $productInfo, final Function0 $onPrimaryAction, final Function1 $onSecondaryAction, final Function1 $onTertiaryAction, final Function0 $onQuaternaryAction, final Function0 $onQuinaryAction, final Modifier $modifier, final int changed) {
        this.$productInfo = $productInfo;
        this.$onPrimaryAction = $onPrimaryAction;
        this.$onSecondaryAction = $onSecondaryAction;
        this.$onTertiaryAction = $onTertiaryAction;
        this.$onQuaternaryAction = $onQuaternaryAction;
        this.$onQuinaryAction = $onQuinaryAction;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        final Composer composer = (Composer)object;
        // A constant 1 goes in, so the flags do not depend on the original call's changed bits.
        final int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        ProductSelectorKt.ProductSelector($productInfo, $onPrimaryAction, $onSecondaryAction, $onTertiaryAction, $onQuaternaryAction, $onQuinaryAction, $modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
