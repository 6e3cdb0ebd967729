/*
 * Builds a clickable Modifier during composition. It reuses a remembered PassThroughHandler, reads
 * the indication through composer.r, and keeps a BoundCallback that calls onClick with
 * interactionKey. It then passes all of these, with enabled, to androidx.compose.foundation.c_2.b.
 */
package app.ui.modifiers;

import androidx.compose.ui.Modifier;

import app.handlers.f1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.theme12.PassThroughHandler;

public final class ClickableModifier implements Function3 {
    public final boolean enabled;
    public final Function1 onClick;
    public final Object interactionKey;

    public ClickableModifier(boolean z, Function1 function1, Object obj) {
        this.enabled = z;
        this.onClick = function1;
        this.interactionKey = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        n1.j_2 composer = (n1.j_2) obj2;
        composer.O(-1242817917);
        Object remembered = composer.A();
        n1.j_2.a_2.a composerEmptyKey = n1.j_2.a_2.a;
        // A() returns the stored slot value, and PassThroughHandler.Instance is stored with s only
        // while that slot still holds the empty sentinel, so later calls skip creating it.
        if (remembered == composerEmptyKey) {
            remembered = PassThroughHandler.Instance;
            composer.s(remembered);
        }
        PassThroughHandler passThroughHandler = (PassThroughHandler) remembered;
        f1_2 indication = (f1_2) composer.r(androidx.compose.foundation.f_2.a);
        // The single | makes N and C both run on every call, and a change reported by either one
        // forces a new BoundCallback to be built and stored below.
        boolean changed = composer.N(this.onClick) | composer.C(this.interactionKey);
        Object rememberedCallback = composer.A();
        if (changed || rememberedCallback == composerEmptyKey) {
            rememberedCallback = new BoundCallback(this.interactionKey, this.onClick);
            composer.s(rememberedCallback);
        }
        Modifier modifier = androidx.compose.foundation.c_2.b(composed, passThroughHandler, indication, this.enabled, null, (Function0) rememberedCallback, 24);
        composer.I();
        return modifier;
    }
}
