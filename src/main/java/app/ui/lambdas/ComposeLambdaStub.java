/*
 * Renders EvmeDorScreenKt.EvmeDorDescription with the given Composer, passing
 * updateChangedFlags(1) because it holds no changed bits of its own.
 */
package app.ui.lambdas;

import textutil.ComposeUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeLambdaStub implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        EvmeDorScreenKt.EvmeDorDescription($composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
