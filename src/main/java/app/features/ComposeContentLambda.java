/*
 * Adapts three different composable calls to one two-argument function of a composer and a
 * changed-flags integer. The constructor that is used fixes kind and decides what first, second
 * and onEvent hold, and invoke switches on kind to cast them back and make the matching call.
 * Kinds 0 and 1 forward straight to an app-features block and a variation row. Kind 2 may skip its
 * work; otherwise it builds a themed modifier that follows the system bar insets and renders the
 * device upgrade screen.
 */
package app.features;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import app.deviceupgrade.DeviceUpgradeScreens;
import deviceupgrade.StepListMapper;
import app.deviceupgrade.screen.ScreenModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.graphics.BackgroundColorSet;
import app.theme12.ThemeColorsProvider;
import app.ui.settings.ListScreens;
import kotlin.Unit;
import textutil.ComposeUtils;
import ui.layout.lambda.ColorModifier;
import ui.layout.lambda.ModifierChain;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import java.util.WeakHashMap;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the features block, 1 for the variation row, and 2
     * (handled by the default branch) for the device upgrade screen.
     */
    public final int kind;
    /**
     * Depends on kind: it holds the block state, the first string or the screen model. Likewise,
     * second holds the modifier, the second string or the step list mapper.
     */
    public final Object first;
    public final Object second;
    public final Function1 onEvent;

    /**
     * Builds kind 1; the trailing int is accepted but not stored.
     */
    public ComposeContentLambda(String str, String str2, Function1 function1, int i) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AppFeaturesBlockState appFeaturesBlockState = (AppFeaturesBlockState) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppFeaturesBlockKt.AppFeaturesBlock(appFeaturesBlockState, this.onEvent, modifier, composer, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 1:
                String str = (String) this.first;
                String str2 = (String) this.second;
                ((Integer) obj2).getClass();
                ListScreens.drawVariationRow(str, str2, this.onEvent, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return unit;
            default:
                ScreenModel screenModel = (ScreenModel) this.first;
                StepListMapper stepListMapper = (StepListMapper) this.second;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Work runs unless the low two flag bits equal 2 and the composer then chooses to
                // skip. In that case skipToGroupEnd skips the rest of this group instead of
                // rendering.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The background color is read from the theme current in this composition, so
                    // it follows the composer's theme rather than a fixed value.
                    long backgroundColor = ThemeColorsProvider.current(composer2).background();
                    BackgroundColorSet.Default shape = BackgroundColorSet.DEFAULT;
                    Modifier background = BackgroundKt.background(Modifier.Companion, backgroundColor, shape);
                    WeakHashMap<View, WindowInsetsHolder> holders = WindowInsetsHolder.viewHolders;
                    // The background modifier is chained with a ColorModifier built from the
                    // current system bar insets before the screen is rendered with the model,
                    // callback and mapper.
                    DeviceUpgradeScreens.render(screenModel, this.onEvent, stepListMapper, ModifierChain.then(background, new ColorModifier(WindowInsetsHolder.Companion.current(composer2).systemBars, 32)), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    public ComposeContentLambda(ScreenModel screenModel, Function1 function1, StepListMapper stepListMapper) {
        this.kind = 2;
        this.first = screenModel;
        this.onEvent = function1;
        this.second = stepListMapper;
    }

    public ComposeContentLambda(AppFeaturesBlockState appFeaturesBlockState, Function1 function1, Modifier modifier, int i) {
        this.kind = 0;
        this.first = appFeaturesBlockState;
        this.onEvent = function1;
        this.second = modifier;
    }
}
