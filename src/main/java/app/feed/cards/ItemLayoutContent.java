/*
 * Recomposes a card from its view state through CardsKt.renderState, replaying the header, footer,
 * modifier and both flag values captured at construction.
 */
package app.feed.cards;

import androidx.compose.ui.e_2;

import app.executor.BaseItemViewState;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemLayoutContent implements p_2 {
    public final BaseItemViewState config;
    public final l_2 header;
    public final l_2 footer;
    public final e_2 modifier;
    public final int changedFlags;
    public final int extraFlags;

    public ItemLayoutContent(
            BaseItemViewState config,
            l_2 header,
            l_2 footer,
            e_2 modifier,
            int changedFlags,
            int extraFlags) {

        this.config = config;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object v(Object o, Object o1) {
        j_2 composer = (j_2) o;
        // Bit 0 is forced on before updateChangedFlags, so a stored mask of 6 becomes 7;
        // extraFlags is passed through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CardsKt.renderState(config, header, footer, modifier, composer, flags, extraFlags);
        return Unit.INSTANCE;
    }
}
