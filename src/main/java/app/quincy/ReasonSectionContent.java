/*
 * When invoked with a Composer, draws either the help screen for a visit reason state with its two
 * no-argument callbacks and action callback (kind 0), or an FAQ block for a GarvoDexList with its
 * three function arguments (kind 1). Each constructor fixes the kind and maps its parameters onto
 * the shared fields; the trailing int is not stored.
 */
package app.quincy;

import app.collapsible.text.GarvoDexList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.telmelor.VisitReasonBlockState;

import faq.ui.FaqBlockContainer;

import textutil.ComposeUtils;

import lang.Function;
import kotlin.Unit;

public final class ReasonSectionContent implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final Object subject;
    public final Function first;
    public final Function second;

    public ReasonSectionContent(VisitReasonBlockState visitReasonBlockState, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.kind = 0;
        this.subject = visitReasonBlockState;
        this.first = function0;
        this.second = function02;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object value = this.subject;
        Object obj3 = this.first;
        Object content = this.second;
        // The fields are shared across kinds, so each branch reads them in a different role, and
        // changing a constructor's field mapping changes which lambda reaches which parameter.
        Object block = this.onAction;
        switch (kind) {
            case 0:
                VisitReasonBlockState visitReasonBlockState = (VisitReasonBlockState) value;
                Function0 function0 = (Function0) obj3;
                Function0 function02 = (Function0) content;
                Function1 function1 = (Function1) block;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                QuincyHelpScreensKt.QuincyHelpScreen(visitReasonBlockState, function0, function02, function1, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Here onAction goes third and second goes fourth, with change flags built from 9.
                FaqBlockContainer.showFaqBlock((GarvoDexList) value, (Function2) obj3, (Function1) block, (Function1) content, (Composer) obj, ComposeUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }

    public ReasonSectionContent(GarvoDexList garvoDexList, Function2 function2, Function1 function1, Function1 function12, int i) {
        this.kind = 1;
        this.subject = garvoDexList;
        this.first = function2;
        // function1 is stored in onAction and function12 in second, so invoke hands them to
        // showFaqBlock in the order they were passed.
        this.onAction = function1;
        this.second = function12;
    }
}
