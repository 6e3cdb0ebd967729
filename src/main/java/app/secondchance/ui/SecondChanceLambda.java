/*
 * Draws one of two composable bodies, chosen by which constructor built the instance. The
 * ButtonModel constructor sets kind 0, which resolves label, badge count, variant and control
 * state from the model and renders ButtonWithLabelAndIcon with a remembered click handler bound to
 * the fragment. The ContentModel constructor sets kind 1, which hands the model and callback to
 * ContentRenderer.render. Both bodies return Unit.
 */
package app.secondchance.ui;

import app.button.Button;
import app.button.ButtonVariant;
import app.button.mapping.ButtonVariantMapper;
import app.button.mapping.ControlStateMapper;
import app.content.ContentModel;
import app.content.ContentRenderer;
import kotlin.Unit;
import app.events.ui.SecondChanceActionLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import button.colors.ControlState;
import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import textutil.ButtonTextResolver;
import textutil.ComposeUtils;

public final class SecondChanceLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    /**
     * argument holds the fragment for kind 0 and the Function1 callback for kind 1, receiver holds
     * the matching model, and invoke casts both according to kind.
     */
    public final Object argument;

    public SecondChanceLambda(ButtonModel buttonModel, SecondChanceFragment secondChanceFragment) {
        this.kind = 0;
        this.receiver = buttonModel;
        this.argument = secondChanceFragment;
    }

    public SecondChanceLambda(ContentModel contentModel, Function1 function1, int i) {
        this.kind = 1;
        this.receiver = contentModel;
        this.argument = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // i is the constant 1. It is the last argument to SecondChanceActionLambda in kind 0 and
        // the input to updateChangedFlags in kind 1.
        int i = 1;
        int i3 = this.kind;
        Object obj3 = this.argument;
        Object obj4 = this.receiver;
        switch (i3) {
            case 0:
                ButtonModel buttonModel = (ButtonModel) obj4;
                SecondChanceFragment secondChanceFragment = (SecondChanceFragment) obj3;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                KProperty[] kPropertyArr = SecondChanceFragment.delegatedProperties;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String resolveLabel = ButtonTextResolver.resolveLabel(buttonModel, composer);
                    Integer num = buttonModel.badgeCount;
                    // A null badgeCount becomes 0, so the button always gets a count.
                    int intValue2 = num != null ? num.intValue() : 0;
                    ButtonVariant buttonVariant = ButtonVariantMapper.map(buttonModel.style.getType());
                    ControlState controlState = ControlStateMapper.map(buttonModel.controlState);
                    androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0f);
                    // The click handler is rebuilt only when the fragment or model instance
                    // differs from the last composition, or when nothing is remembered yet.
                    // Otherwise the stored lambda is reused, which keeps onClick stable across
                    // recompositions.
                    boolean changed = composer.changedInstance(secondChanceFragment) | composer.changedInstance(buttonModel);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SecondChanceActionLambda(secondChanceFragment, buttonModel, i);
                        composer.updateRememberedValue(onClick);
                    }
                    Button.ButtonWithLabelAndIcon(resolveLabel, intValue2, buttonVariant, (Function0) onClick, modifier, controlState, null, composer, 24576, 64);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                ContentModel contentModel = (ContentModel) obj4;
                Function1 function1 = (Function1) obj3;
                ((Integer) obj2).getClass();
                ContentRenderer.render(contentModel, function1, (Composer) obj, ComposeUtils.updateChangedFlags(i));
                break;
        }
        return Unit.INSTANCE;
    }
}
