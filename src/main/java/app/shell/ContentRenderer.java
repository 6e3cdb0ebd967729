/*
 * Restart lambda that calls InfoTextWithLinks.InfoTextWithLinks again with the captured
 * text-with-link state, modifier, v1_2 value, action and both int arguments. The changed argument
 * to v is only unboxed as a check.
 */
package app.shell;

import androidx.compose.ui.Modifier;


import k3.v1_2;

import app.functions2.j_2;

import oj1.a_2;

import oj1.p_2;

import textlink.TextWithLinkViewState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRenderer implements p_2 {
    public final TextWithLinkViewState viewModel;
    public final Modifier modifier;
    public final v1_2 layout;
    public final a_2 onAction;
    public final int changedFlags;
    public final int defaults;
    public ContentRenderer(TextWithLinkViewState viewModel, Modifier modifier, v1_2 textStyle, a_2 onAction, int changedFlags, int defaults) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.layout = textStyle;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object v(Object composerArg, Object changedArg) {
        // A composer of any type other than j_2 fails with ClassCastException before rendering.
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set on the captured flags before updateChangedFlags, so a restart never sends the original
        // flags unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaults is forwarded exactly as captured, so 0 stays 0, unlike changedFlags, which
        // becomes updateChangedFlags(changedFlags | 1).
        InfoTextWithLinks.InfoTextWithLinks(viewModel, modifier, layout, onAction, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
