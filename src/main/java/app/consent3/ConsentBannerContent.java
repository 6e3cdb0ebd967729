/*
 * Composable content lambda, a Function2 of composer and changed flags that returns Unit, with two
 * shapes chosen by the constructor. Kind 0 emits a column layout node padded from the theme's
 * large spacing. The column holds a spacer, an accept-cookies action button, a wider spacer and
 * the EvmeDor onboarding screen, and the same callback function is wired to both the button and
 * the screen. Kind 1 just forwards its view state and callbacks to InStoreFeaturesScreen.
 */
package app.consent3;

import androidx.compose.ui.Modifier;
import app.button.Button;
import app.button.ButtonVariant;
import kotlin.jvm.internal.Intrinsics;
import app.compose.preview.InStoreFeaturesKt;
import app.compose.preview.InStoreFeaturesViewState;
import app.consent.ConsentBannerState;
import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lambdas.CallbackInvoker;
import kotlin.Unit;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.ui.layout.Arrangement;
import app.ui.layout.ColumnKt;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.lambda.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.node.CompositeKeyHashSetter;
import app.ui.node.NodeConstructor;
import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;
import textutil.ComposeUtils;
import textutil.Divider;
import unnamed.CompositeKeyHashUpdater;

public final class ConsentBannerContent implements Function2 {
    public final Object state;
    /**
     * Set by the constructor, not by the caller: the second constructor ignores its int argument
     * and always stores 1.
     */
    public final int kind;
    /**
     * Kind 0 wraps this in a remembered invoker for the button and also hands it unchanged to the
     * onboarding screen.
     */
    public final Function1 callbacks;

    public ConsentBannerContent(Function1 callbacks, ConsentBannerState state) {
        this.kind = 0;
        this.callbacks = callbacks;
        this.state = state;
    }

    public ConsentBannerContent(InStoreFeaturesViewState state, Function1 callbacks, int kind) {
        this.kind = 1;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object object, Object intValue) {
        switch (this.kind) {
            case 0: {
                ConsentBannerState state = (ConsentBannerState)this.state;
                Composer composer = (Composer)object;
                int changedFlags = (Integer)intValue;
                // Compose skip check: the body runs unless the low two bits of the changed flags
                // equal 2 and the composer agrees to skip. For example, flags 2 give (2 & 3) == 2,
                // so the group may be skipped, while flags 0 or 1 force the body to run.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    CompositionLocal localComponentDimens = ComponentDimensDefaults.LocalComponentDimens;
                    // Start, end and bottom padding each read spacingLarge separately, and the
                    // modifier call below receives 0.0 between the start and end values.
                    float startPadding = ((ComponentDimens)composer.consume(localComponentDimens)).getSpacingLarge();
                    float endPadding = ((ComponentDimens)composer.consume(localComponentDimens)).getSpacingLarge();
                    float bottomPadding = ((ComponentDimens)composer.consume(localComponentDimens)).getSpacingLarge();
                    Modifier.Companion companion = Modifier.Companion.b;
                    Modifier modifier = androidx.compose.foundation.layout.h_2.j(companion, startPadding, 0.0F, endPadding, bottomPadding, 2);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.c_2.c(modifier, composer);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor constructor = ComposeUiNode.Companion.Constructor;
                    if (composer.getApplier() == null) {
                        le_2.c();
                        throw null;
                    }
                    // Node emission must keep this sequence: start the reusable node, create it
                    // when inserting or reuse the existing one otherwise, set measure policy,
                    // locals, key hash and modifier, emit the children, then endNode. Reordering
                    // these steps desynchronises the composer's slot table.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeUiNode.Companion.SetMeasurePolicy);
                    ComposerSetter.set(localMap, composer, ComposeUiNode.Companion.SetCompositionLocalMap);
                    CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
                    // Only store the key hash when inserting or when it differs from the remembered one
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeyHashUpdater.update(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    ComposerSetter.set(materialized, composer, ComposeUiNode.Companion.SetModifier);
                    Divider.render(androidx.compose.foundation.layout.j_2.d(companion, ((ComponentDimens)composer.consume(localComponentDimens)).getSpacingLarge()), composer);
                    String acceptCookiesText = ac_2.c(composer, eu.telmetix.shop.R.string.consent_mode_accept_cookies_button);
                    ButtonVariant variant = ButtonVariant.ACTION;
                    Function1 clickListener = this.callbacks;
                    // changedInstance and rememberedValue both read the composer's slot state, so
                    // this pair must sit at the same position in every composition.
                    boolean listenerChanged = composer.changedInstance(clickListener);
                    Object onClick = composer.rememberedValue();
                    // Reuse the remembered click handler unless the callbacks changed
                    if (listenerChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new CallbackInvoker(1, clickListener);
                        composer.updateRememberedValue(onClick);
                    }
                    Button.ButtonWithLabel(acceptCookiesText, variant, (Function0)onClick, androidx.compose.foundation.layout.j_2.c(companion, 1.0F), null, null, composer, 3120, 48);
                    Divider.render(androidx.compose.foundation.layout.j_2.d(companion, ((ComponentDimens)composer.consume(localComponentDimens)).getSpacingXLarge()), composer);
                    // The onboarding screen receives the raw callbacks, not the remembered
                    // invoker, and is placed after a gap sized from spacingXLarge rather than
                    // spacingLarge.
                    EvmeDorOnBoardingScreenKt.EvmeDorOnBoardingScreen(state, clickListener, null, composer, 0);
                    composer.endNode();
                } else {
                    // When the group is skipped, the node, its children and the remembered click
                    // handler stay as they were last composed.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                InStoreFeaturesViewState state = (InStoreFeaturesViewState)this.state;
                Composer composer = (Composer)object;
                ((Integer)intValue).getClass();
                // A fixed request of 1 is used regardless of the incoming flags, so
                // InStoreFeaturesScreen gets the same changed flags on every call.
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                InStoreFeaturesKt.InStoreFeaturesScreen(state, this.callbacks, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
