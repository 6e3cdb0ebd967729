/*
 * Composable restart lambda that uses its kind code to re-invoke one of two content functions with
 * the captured state, click callback and flags. Kind 0 calls LorveTecScreenKt.LorveTecFrame, and
 * every other kind calls FeedbackTextOnlyContentKt.renderContent. In both branches the flags sent
 * on are the captured value with 1 ORed in, passed through Compose's updateChangedFlags, and the
 * changed argument to v is only unboxed.
 */
package app.productgrid;

import app.feedbackstate.FeedbackTextOnlyState;

import app.lorvetec.LorveTecState;

import app.mvi.UiState;


import app.feedback.textonly.FeedbackTextOnlyContentKt;

import app.functions2.j_2;

import oj1.l_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComponentDispatcher implements p_2 {
    public final int kind;
    public final UiState host;
    public final l_2 onClick;
    public final int changedFlags;
    public ComponentDispatcher(UiState state, l_2 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.host = state;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object v(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // host must be a LorveTecState when kind is 0, and a FeedbackTextOnlyState
                // otherwise.
                LorveTecState lorveTecState = (LorveTecState) host;
                j_2 composer = (j_2) composerArg;
                // Unboxing throws NullPointerException for a null changedArg and
                // ClassCastException for a non-Integer; the value i is not read afterwards.
                int i = (Integer) changedArg;
                // Example: captured changedFlags 6 becomes 7 before updateChangedFlags.
                LorveTecScreenKt.LorveTecFrame(lorveTecState, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                FeedbackTextOnlyState feedbackTextOnlyState = (FeedbackTextOnlyState) host;
                j_2 composer = (j_2) composerArg;
                ((Integer) changedArg).intValue();
                FeedbackTextOnlyContentKt.renderContent(feedbackTextOnlyState, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }

    }
}
