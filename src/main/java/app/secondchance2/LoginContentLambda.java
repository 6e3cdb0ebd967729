/*
 * Compose callback with two kinds. Kind 0 renders product highlights for a ChatSessionList. Kind 1
 * renders the login continue button, whose click callback is built from the LoginFragment. Each
 * constructor fixes the kind that matches its source type, so the cast in invoke always matches
 * the stored source.
 */
package app.secondchance2;

import app.consent3.FragmentResolver;
import app.button.Button;
import app.button.ButtonVariant;
import chat.ChatSessionList;
import com.google.android.gms.internal.ads.ac_2;
import kotlin.Unit;
import eu.telmetix.shop.onboarding.presentation.login.LoginFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import recompose.RecomposeFlags;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.Composer;

public final class LoginContentLambda implements Function2 {
    public final int kind;
    public final Object source;

    /**
     * The int argument is not read; this constructor always produces kind 0.
     */
    public LoginContentLambda(int i, ChatSessionList chatSessionList) {
        this.kind = 0;
        this.source = chatSessionList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    ChatSessionList sessions = (ChatSessionList) source;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags passed on come from the constant 1, not from the incoming integer,
                    // which is only unboxed.
                    SecondChanceComposablesKt.ProductHighlights(sessions, composer, RecomposeFlags.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    LoginFragment loginFragment = (LoginFragment) source;
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    KProperty<Object>[] delegatedProperties = LoginFragment.delegatedProperties;
                    // The low two bits of the flags decide whether the group may be skipped. For
                    // example, flags 2 give (2 & 3) == 2, so the composer may reuse its previous
                    // output; flags 0, 1 or 3 always emit the button.
                    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The label is read from the continue string resource through the current
                        // composer, so it follows the composer's resource context.
                        String label = ac_2.c(composer2, eu.telmetix.shop.R.string.onboarding_login_continue);
                        ButtonVariant variant = ButtonVariant.ACTION;
                        boolean changed = composer2.changedInstance(loginFragment);
                        Object onClick = composer2.rememberedValue();
                        // recreate the remembered click callback only when the fragment changed
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new FragmentResolver(loginFragment, 1);
                            composer2.updateRememberedValue(onClick);
                        }
                        // The remembered value is held as Object, so it is cast back to Function0
                        // before being passed as the click handler with the label and the ACTION
                        // variant.
                        Button.ButtonWithLabel(label, variant, (Function0) onClick,
                                androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0F), null,
                                null, composer2, 3120, 48);
                    } else {
                        // Skipped pass: the group's earlier content stays and no button or
                        // callback is built.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 1, the login-button branch.
     */
    public LoginContentLambda(LoginFragment loginFragment) {
        this.kind = 1;
        this.source = loginFragment;
    }
}
