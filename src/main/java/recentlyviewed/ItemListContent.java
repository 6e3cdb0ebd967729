/*
 * Composable row content for recently viewed products: for each product in the view state it
 * builds a bordered card modifier, caches four click and visibility callbacks, and renders a
 * ProductCard. The callbacks wrap the outer handlers: ItemVisibleAction feeds rowRenderer,
 * ItemTitleAction feeds onTap, ItemSubtitleAction feeds onSecondary and ItemDetailAction feeds
 * onDetail. Each cached callback is rebuilt only when one of its inputs changes or no value is
 * cached yet.
 */
package recentlyviewed;

import android.content.res.Configuration;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import borders.Borders;
import borders.StrokeSpec;
import composition.ComposeContext;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.layout.LayoutMarker;
import app.postalcode.card.ProductCardKt;
import productmodel.ProductCard.VerticalProductCard;
import shapes.ShapeSpec;
import theme.BorderDefaults;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ShapeDefaults;
import app.theme12.ShapeTokens;

import java.util.Iterator;

public final class ItemListContent implements Function3 {

    public final RecentlyViewedProductsViewState items;

    public final Function3 rowRenderer;

    public final Function1 onTap;

    public final Function1 onSecondary;

    public final Function2 onDetail;

    public ItemListContent(final RecentlyViewedProductsViewState items, final Function3 rowRenderer, final Function1 onTap, final Function1 onSecondary, final Function2 onDetail) {
        super();
        this.items = items;
        this.rowRenderer = rowRenderer;
        this.onTap = onTap;
        this.onSecondary = onSecondary;
        this.onDetail = onDetail;
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object changedFlags) {
        // The three arguments must be a LayoutMarker, a ComposeContext and a non-null Integer,
        // else the casts throw.
        final LayoutMarker wrapWidth = (LayoutMarker) receiver;
        final ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedFlags).getClass();
        final RecentlyViewedProductsViewState state = items;
        final Iterator iterator = state.products.iterator();
        int idx = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int nextIdx = idx + 1;
            // Throws if the position counter wraps past Integer.MAX_VALUE.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final VerticalProductCard item = (VerticalProductCard) next;
            // The width figure passed is 60% of the current screen width in dp, read from the
            // local Configuration; a 400 dp screen gives 240.
            final Modifier sizeModifier = androidx.compose.foundation.layout.j_2.q(androidx.compose.foundation.layout.j_2.b(Modifier.Companion, 1.0f),
                    0.0f, ((Configuration) composer.getConsume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp * 0.6f, 1);
            final StrokeSpec stroke = BorderDefaults.INSTANCE.stroke(composer);
            final ShapeSpec border = ((ShapeTokens) composer.getConsume(ShapeDefaults.LOCAL_SHAPE_TOKENS)).cardShape(composer);
            // The border uses the theme stroke width and brush and the card shape; the large
            // spacing from the component dimens is passed along with it.
            final Modifier cardModifier = androidx.compose.foundation.layout.h_2.f(Borders.border(sizeModifier, stroke.width, stroke.brush, border),
                    ((ComponentDimens) composer.getConsume(ComponentDimensDefaults.LOCAL_COMPONENT_DIMENS)).getSpacingLarge());
            final Function3 renderer = rowRenderer;
            // Keyed on renderer, item, position and the whole state, since the callback reports
            // the position and the product count; | rather than || makes every check run each
            // time.
            final boolean visibleChanged = composer.changed(renderer) | composer.changedInstance(item) | composer.changed(idx) | composer.changedInstance(state);
            Object visibleAction = composer.rememberedValue();
            final ComposeContext.Companion.EmptyValue empty = ComposeContext.Companion.EMPTY;
            // EMPTY marks a slot with nothing cached yet, as on the first composition.
            if (visibleChanged || visibleAction == empty) {
                visibleAction = new ItemVisibleAction(renderer, item, idx, state);
                composer.updateRememberedValue(visibleAction);
            }
            final Function0 onVisible = (Function0) visibleAction;
            // Title and subtitle callbacks depend only on the item and their handler, not on
            // position.
            final boolean titleItemChanged = composer.changedInstance(item);
            final Function1 titleCallback = onTap;
            final boolean titleChanged = titleItemChanged | composer.changed(titleCallback);
            Object titleAction = composer.rememberedValue();
            if (titleChanged || titleAction == empty) {
                titleAction = new ItemTitleAction(item, titleCallback);
                composer.updateRememberedValue(titleAction);
            }
            final Function0 onTitle = (Function0) titleAction;
            final boolean subtitleItemChanged = composer.changedInstance(item);
            final Function1 subtitleCallback = onSecondary;
            final boolean subtitleChanged = subtitleItemChanged | composer.changed(subtitleCallback);
            Object subtitleAction = composer.rememberedValue();
            if (subtitleChanged || subtitleAction == empty) {
                subtitleAction = new ItemSubtitleAction(item, subtitleCallback);
                composer.updateRememberedValue(subtitleAction);
            }
            final Function0 onSubtitle = (Function0) subtitleAction;
            final Function2 detailCallback = onDetail;
            // The detail callback carries the position, so a card at a new position gets a new
            // one.
            final boolean detailChanged = composer.changed(detailCallback) | composer.changedInstance(item) | composer.changed(idx);
            Object detailAction = composer.rememberedValue();
            if (detailChanged || detailAction == empty) {
                detailAction = new ItemDetailAction(detailCallback, item, idx);
                composer.updateRememberedValue(detailAction);
            }
            // The card receives, in order, the item, the visibility callback, the modifier, the
            // title, subtitle and detail callbacks and the composer; the remaining values are
            // passed as given.
            ProductCardKt.ProductCard(item, onVisible, cardModifier, null, 0L, 0.0f, 0L, null, 0L, onTitle, onSubtitle, (Function0) detailAction, composer, 8, 0, 227832);
            idx = nextIdx;
        }
        return Unit.INSTANCE;
    }
}
