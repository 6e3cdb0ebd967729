/*
 * Places up to five w_2 children on the layout scope passed to j, with two paths chosen by whether
 * start is null. Leading goes at first coordinate 0 and trailing at height minus its a_6, both
 * centred within endPadding on the second coordinate; the text children start after leading's a_6,
 * or at 0 without leading. state.a picks centring within endPadding over a fixed density-scaled
 * offset.
 */
package app.ui.generated;

import androidx.compose.ui.layout.q_2;
import androidx.compose.ui.layout.w_2;
import oj1.l_2;
import kotlin.Unit;

public final class PlaceablesLayout implements l_2 {
    public final w_2 start;
    public final int width;
    public final int startPadding;
    public final int height;
    public final int endPadding;
    public final w_2 label;
    public final w_2 hint;
    public final w_2 leading;
    public final w_2 trailing;
    public final ua_2 state;
    public final int minWidth;
    public final int minHeight;
    public final q_2 density;

    public PlaceablesLayout(w_2 start, int width, int startPadding, int height, int endPadding, w_2 label, w_2 hint, w_2 leading, w_2 trailing, ua_2 state, int minWidth, int minHeight, q_2 density) {
        this.start = start;
        this.width = width;
        this.startPadding = startPadding;
        this.height = height;
        this.endPadding = endPadding;
        this.label = label;
        this.hint = hint;
        this.leading = leading;
        this.trailing = trailing;
        this.state = state;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.density = density;
    }

    @Override
    public final Object j(Object arg0) {
        ua_2 state = this.state;
        boolean labelInline = state.a;
        w_2.a_2 layout = (w_2.a_2) arg0;
        w_2 start = this.start;
        int height = this.height;
        int endPadding = this.endPadding;
        w_2 label = this.label;
        w_2 hint = this.hint;
        w_2 leading = this.leading;
        w_2 trailing = this.trailing;
        if (start != null) {
            // k is width minus startPadding clamped at zero; width 30 with startPadding 40 gives
            // -10, stored as 0.
            int k = this.width - this.startPadding;
            if (k < 0) {
                k = 0;
            }
            // label and hint are both placed at this sum of minWidth and minHeight on the second
            // coordinate.
            int collapsedLabelHeightPx = this.minWidth + this.minHeight;
            float f = state.b;
            float percent = this.density.getDensity();
            float padding = oa_2.a;
            if (leading != null) {
                // Centring example: endPadding 56 and leading.b 24 give (56 - 24) / 2 = 16; the
                // multiplier 1 + 0.0F leaves the value unchanged.
                w_2.a_2.w(layout, leading, 0, Math.round((1 + 0.0F) * ((endPadding - leading.b) / 2.0F)));
            }
            if (trailing != null) {
                w_2.a_2.w(layout, trailing, height - trailing.a_6, Math.round((1 + 0.0F) * ((endPadding - trailing.b) / 2.0F)));
            }
            int textStartPosition;
            if (labelInline) {
                textStartPosition = Math.round((1 + 0.0F) * ((endPadding - start.b) / 2.0F));
            } else {
                // When the label is not inline, the fixed ja_2.a is scaled by density before
                // rj1.a_2.b is applied.
                textStartPosition = rj1.a_2.b(ja_2.a * percent);
            }
            // Example: textStartPosition 40, k 10 and state.b 0.5 subtract rj1.a_2.b(15.0) from
            // 40.
            int yLabelPos = textStartPosition - rj1.a_2.b((textStartPosition - k) * f);
            float topPadding = ja_2.a;
            w_2.a_2.w(layout, start, leading != null ? leading.a_6 : 0, yLabelPos);
            // label is placed without a null check, unlike leading, trailing and hint.
            w_2.a_2.w(layout, label, leading != null ? leading.a_6 : 0, collapsedLabelHeightPx);
            if (hint != null) {
                w_2.a_2.w(layout, hint, leading != null ? leading.a_6 : 0, collapsedLabelHeightPx);
            }
        } else {
            float percent = this.density.getDensity();
            k0.a2_2 paddingValues = state.c;
            float padding = oa_2.a;
            // Without start, the non-inline position comes from paddingValues.d() times density
            // instead of ja_2.a.
            int textStartPosition = rj1.a_2.b(paddingValues.d() * percent);
            if (leading != null) {
                int leadingY = Math.round((1 + 0.0F) * ((endPadding - leading.b) / 2.0F));
                w_2.a_2.w(layout, leading, 0, leadingY);
            }
            if (trailing != null) {
                w_2.a_2.w(layout, trailing, height - trailing.a_6, Math.round((1 + 0.0F) * ((endPadding - trailing.b) / 2.0F)));
            }
            // When inline, label and hint are each centred on their own b within endPadding, so
            // they can get different positions.
            int yLabelPos = labelInline ? Math.round((1 + 0.0F) * ((endPadding - label.b) / 2.0F)) : textStartPosition;
            float topPadding = ja_2.a;
            w_2.a_2.w(layout, label, leading != null ? leading.a_6 : 0, yLabelPos);
            if (hint != null) {
                int yLabelHintPos = labelInline ? Math.round((1 + 0.0F) * ((endPadding - hint.b) / 2.0F)) : textStartPosition;
                w_2.a_2.w(layout, hint, leading != null ? leading.a_6 : 0, yLabelHintPos);
            }
        }
        return Unit.INSTANCE;
    }
}
