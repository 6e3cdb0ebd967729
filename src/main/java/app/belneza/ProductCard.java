/*
 * Calls ReviewComposables.ReviewDetails again, with the card arguments captured at construction,
 * using the composer passed as the first argument. This lets the card's composable be re-run on
 * its own. The second argument is only checked for null.
 */
package app.belneza;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ProductCard implements Function2 {
    public final ProductInfo product;
    public final boolean isSelected;
    public final int position;
    public final int count;
    public final Function0 onAddClick;
    public final Function0 onRemoveClick;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final Function1 onFavorite;
    public final Function1 onDetails;

    /**
     * The changed parameter is accepted but not stored. Every re-run derives its flags from 1
     * instead.
     */
    public ProductCard(ProductInfo productInfo, int position, int count, boolean z, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, int changed) {
        this.product = productInfo;
        this.position = position;
        this.count = count;
        this.isSelected = z;
        this.onAddClick = function0;
        this.onRemoveClick = function02;
        this.onSelect = function1;
        this.onFavorite = function12;
        this.onDetails = function13;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $changed = ComposeUtils.updateChangedFlags(1);
        // The constructor takes position and count before isSelected, and this call keeps that
        // order: position, count, isSelected, then the add and remove callbacks, then the three
        // single-argument callbacks and the modifier.
        ReviewComposables.ReviewDetails(this.product, this.position, this.count, this.isSelected, this.onAddClick, this.onRemoveClick, this.onSelect, this.onFavorite, this.onDetails, this.modifier, $composer, $changed);
        return Unit.INSTANCE;
    }
}
