/*
 * Two-argument callback whose kind, fixed by the constructor used, selects its behaviour. Kind 0
 * renders ItemSection.ItemContent from a bottom sheet state, a modifier and animation settings,
 * taking the first argument as the composer. Kind 1 forwards a float delta through a
 * ScrollDispatcher and adds the converted result to a shared FloatHolder. The three Object fields
 * hold different types per kind, and invoke casts them back to match.
 */
package app.ui.section;

import androidx.compose.ui.e_2;

import app.bottomsheet.BottomSheetViewState;

import core.VoidResult;

import functions.Invokable2;

import refs.FloatHolder;

import runtime.ComposerHandle;

import state.ScrollAxisLogic;
import state.ScrollDispatcher;

import textutil.ComposeUtils;

import v1.AnimationSettings;

public final class BindingInvoker implements Invokable2 {

    public final int kind;
    public final Object owner;
    public final Object modifier;
    public final Object state;

    public BindingInvoker(FloatHolder floatRef, ScrollAxisLogic scrollLogic, ScrollDispatcher dispatcher) {
        this.kind = 1;
        this.owner = floatRef;
        this.modifier = scrollLogic;
        this.state = dispatcher;
    }

    /**
     * The trailing int is accepted but not stored; this constructor always sets kind 0, and invoke
     * treats every non-zero kind as the scroll case.
     */
    public BindingInvoker(BottomSheetViewState bottomSheetViewState, e_2 modifier, AnimationSettings animationSpec, int ignored) {
        this.kind = 0;
        this.owner = bottomSheetViewState;
        this.modifier = modifier;
        this.state = animationSpec;
    }

    @Override // functions.Invokable2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                BottomSheetViewState bottomSheetViewState = (BottomSheetViewState) this.owner;
                e_2 modifier = (e_2) this.modifier;
                AnimationSettings animationSpec = (AnimationSettings) this.state;
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).getClass();
                ItemSection.ItemContent(bottomSheetViewState, modifier, animationSpec, composer, ComposeUtils.changedFlags(385));
                return VoidResult.INSTANCE;
            default:
                FloatHolder floatRef = (FloatHolder) this.owner;
                ScrollAxisLogic scrollLogic = (ScrollAxisLogic) this.modifier;
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.state;
                // The first argument is read as a running total, not a step: with floatRef.value
                // at 10 and first at 25, a delta of 15 goes through applyDirection and toOffset
                // before dispatch, and the second argument is only cast.
                float floatValue = ((Float) first).floatValue();
                ((Float) second).getClass();
                // Dispatches only the part of the delta not yet consumed and records what was consumed
                floatRef.value += scrollLogic.applyDirection(scrollLogic.toDelta(dispatcher.dispatch(scrollLogic.toOffset(scrollLogic.applyDirection(floatValue - floatRef.value)))));
                return VoidResult.INSTANCE;
        }
    }
}
