/*
 * Recomposition callback whose mode picks the content. Mode 0 renders a TextViewState target
 * through TextViewStateContent, with flags from updateChangedFlags(1). Any other mode passes an
 * AnimationSpec target, with flags from updateChangedFlags(7), to fv2.c. The Composer comes from
 * the first argument, the Integer second argument is ignored after unboxing, and the middle
 * constructor argument is dropped.
 */
package app.callbacks;

import animation.AnimationSpec;

import com.google.android.gms.internal.ads.fv2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.state2.TextViewState;
import textutil.ComposeUtils;
import kotlin.Unit;

public final class ConsumerAdapter implements Function2 {
    public final int mode;
    public final Object target;

    public ConsumerAdapter(Object target, int unused, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                TextViewStateContent.content((TextViewState) this.target, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer animationComposer = (Composer) first;
                ((Integer) second).intValue();
                fv2.c((AnimationSpec) this.target, animationComposer, ComposeUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
