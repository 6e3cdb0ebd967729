package app.quincy;

import app.functions2.Composer;
import app.functions3.Function1;
import app.functions3.Function2;
import app.telmelor.VisitReasonBlockState;

import textutil.ComposeUtils;

import lang.Unit;

public final class ReasonSectionPreview implements Function2 {
    public final int changed;
    public final Function1 onAction;
    public final VisitReasonBlockState state;

    public ReasonSectionPreview(VisitReasonBlockState visitReasonBlockState, Function1 function1, int i) {
        this.state = visitReasonBlockState;
        this.onAction = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        QuincyHelpScreensKt.HelpContent(this.state, this.onAction, (Composer) obj, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
