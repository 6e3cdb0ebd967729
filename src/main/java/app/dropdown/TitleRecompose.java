/*
 * Repeats a DropdownTitle call for the stored label on recomposition. The flags are always built
 * from updateChangedFlags(1), since the constructor's changed value is not kept.
 */
package app.dropdown;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.ui.label.LabelViewState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class TitleRecompose implements Function2 {
    public final LabelViewState title;

    public TitleRecompose(int changed, LabelViewState title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        DropdownMenuKt.DropdownTitle(this.title, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
