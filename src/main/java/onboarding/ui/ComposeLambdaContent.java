/*
 * Draws one of two pieces of content, picked by the constructor used. The TextViewState
 * constructor sets kind 0, which renders the resolved text as a clickable label in the theme's
 * action colour. The ChatSessionList constructor sets kind 1, which delegates to
 * InsuranceScreensKt.ChatSessionListContent. The callback field is loosely typed and cast per
 * kind: to oj1.a_2 for kind 0 and to oj1.l_2 for kind 1.
 */
package onboarding.ui;

import chatsession.ChatSessionList;


import app.insurance3.InsuranceScreensKt;

import app.ui.modifiers.ModifiersKt;

import app.quincy.ui.ClickableTextComposables;

import app.label.TextLabelKt;

import app.ui.state2.TextViewState;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaContent implements oj1.p_2 {
    public final int kind;
    public final Object state;
    public final zi1.f_2 callback;

    public ComposeLambdaContent(TextViewState textViewState, oj1.a_2 function0) {
        this.kind = 0;
        this.state = textViewState;
        this.callback = function0;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                TextViewState textViewState = (TextViewState) this.state;
                oj1.a_2 function0 = (oj1.a_2) this.callback;
                n1.j_2 composer = (n1.j_2) obj;
                int changed = (Integer) obj2;
                // The label is drawn only when composer.q returns true; q receives (changed & 3)
                // != 2, so changed 2 passes false and changed 3 passes true, and when q returns
                // false composer.H() runs instead.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    String resolveText = ClickableTextComposables.resolveText(textViewState, composer);
                    ((ComponentRenderer) composer.r(TypographyLocal.LOCAL)).render(composer);
                    // The text style is built between composer.O(1213695041) and composer.I(),
                    // with size y3.q_2.c(14), weight o3.a0_2.g and the action colour, the same key
                    // and values ComposeTextButtonContent uses.
                    composer.O(1213695041);
                    long fontSize = y3.q_2.c(14);
                    o3.a0_2 fontWeight = o3.a0_2.g;
                    long color = ThemeColorsProvider.colors(composer).text().action();
                    k3.v1_2 textStyle = new k3.v1_2(color, fontSize, fontWeight, null, 0L, 0, 0L, 16777208);
                    composer.I();
                    boolean callbackChanged = composer.N(function0);
                    Object w = composer.A();
                    // A new FlowCollectorCallback is built and given to composer.s only when N
                    // reports the callback changed or A returns the n1.j_2.a_2.a sentinel;
                    // otherwise the value from A is reused.
                    if (callbackChanged || w == n1.j_2.a_2.a) {
                        w = new FlowCollectorCallback(function0, 0);
                        composer.s(w);
                    }
                    oj1.a_2 function02 = (oj1.a_2) w;
                    // Clicking runs function02, a FlowCollectorCallback of kind 0 that invokes
                    // function0.
                    androidx.compose.ui.e_2 clickable = ModifiersKt.clickable(androidx.compose.ui.e_2.a_2.b, true, function02);
                    n1.t0_2 dimensLocal = ComponentDimensDefaults.LOCAL;
                    float spacing = ((ComponentDimens) composer.r(dimensLocal)).spacing().resolve(composer);
                    // The clickable modifier passes through
                    // androidx.compose.foundation.layout.h_2.g with the dimens' horizontalPadding
                    // and the resolved spacing before reaching TextLabel.
                    TextLabelKt.TextLabel(0, 0, 0, 0, 0, 65468, 0L, 0L, 0L, 0L,
                            androidx.compose.foundation.layout.h_2.g(clickable, ((ComponentDimens) composer.r(dimensLocal)).horizontalPadding(), spacing),
                            resolveText, textStyle, composer, null, null, false);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                n1.j_2 composer2 = (n1.j_2) obj;
                // Kind 1 ignores the second argument of v and always passes updateChangedFlags(1).
                InsuranceScreensKt.ChatSessionListContent((ChatSessionList) this.state, (oj1.l_2) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaContent(ChatSessionList chatSessionList, oj1.l_2 function1, int i) {
        this.kind = 1;
        this.state = chatSessionList;
        this.callback = function1;
    }
}
