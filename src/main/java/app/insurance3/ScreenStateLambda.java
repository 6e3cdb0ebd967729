/*
 * Stateless adapter that takes a state, an intent callback, a composer and flags, checks the first
 * two for null, and calls InsuranceContent.
 */
package app.insurance3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.insurance.ui.InsuranceState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateLambda implements Function4 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        InsuranceState blockState = (InsuranceState) o;
        Function1 intentExecutor = (Function1) o1;
        Composer composer = (Composer) o2;
        int changed = ((Integer) o3).intValue();
        Intrinsics.checkNotNullParameter(blockState, "blockState");
        Intrinsics.checkNotNullParameter(intentExecutor, "intentExecutor");
        // Mask 126 keeps only bits 1 to 6 of the flags, so 0x7F arrives as 0x7E, losing bit 0 and
        // everything above bit 6.
        InsuranceScreensKt.InsuranceContent(blockState, intentExecutor, composer, changed & 126);
        return Unit.INSTANCE;
    }
}
