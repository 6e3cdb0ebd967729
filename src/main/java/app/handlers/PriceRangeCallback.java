/*
 * One-argument callback whose mode picks between two jobs. Mode 0 draws the node's content and
 * then the outline held by a bounds shape. Any other mode answers a range slider thumb drag by
 * rewriting the price range label with the formatted minimum and maximum and resetting its text
 * color.
 */
package app.handlers;

import app.binding3.FacetPriceHolder;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import app.locale3.LocaleFormatter;
import eu.telmetix.designsystem.atoms.rangeslider.RangeSliderIntent;
import eu.telmetix.shop.R;
import eu.telmetix.shop.search.filter.FacetPriceItemRangeLabel;
import eu.telmetix.shop.search.filter.PriceFacetItem;
import com.google.android.gms.internal.ads.ki3;
import app.drawing.DrawHelpers;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.graphics.DrawShape;
import kotlin.Unit;

public final class PriceRangeCallback implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;

    public PriceRangeCallback(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0:
                DrawShape.BoundsShape bounds = (DrawShape.BoundsShape) this.first;
                Brush brush = (Brush) this.second;
                DrawScope scope = (DrawScope) o;
                scope.drawContent();
                // Draws the bounds shape's source outline after the content, so the outline
                // appears on top.
                DrawHelpers.drawOutline(scope, bounds.source, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            default:
                FacetPriceHolder holder = (FacetPriceHolder) this.first;
                // The two slots fill the range string resource's format arguments in order:
                // minimum first, then maximum.
                Object[] args = new Object[2];
                PriceFacetItem item = (PriceFacetItem) this.second;
                RangeSliderIntent.ThumbDragIntent intent = (RangeSliderIntent.ThumbDragIntent) o;
                FacetPriceItemRangeLabel label = holder.label;
                LocaleFormatter formatter = item.numberFormatter;
                args[0] = formatter.formatCount(intent.minValue);
                args[1] = formatter.formatCount(intent.maxValue);
                label.setText(label.getContext().getString(R.string.facet_price_item_range, args));
                // The text color is set from what ki3.e returns for the label and the color
                // attribute, and this is repeated on every thumb drag, just after the text.
                label.setTextColor(ki3.e(label, R.attr.colorTypographyAuxiliaryPrice));
                return Unit.INSTANCE;
        }
    }
}
