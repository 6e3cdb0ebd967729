/*
 * Composable body that shows the exposed dropdown's popup menu. It reads whether the page is
 * expanded from isMore, remembers one no-op dismiss action, and frames the menu with a themed
 * background and a thin border in the given shape. Its content is a remembered
 * DropdownItemsContent. Because dismissal does nothing here, the menu closes only when the page
 * state changes.
 */
package app.dropdown;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;

import app.border.Borders;

import androidx.compose.runtime.internal.ComposableLambda;
import app.composelambda.ComposableLambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.RectangleShapes;

import app.shapes.RoundedShape;

import app.theme.Dimensions;
import app.theme.DimensionsLocals;
import app.theme.ThemeColors;

import androidx.compose.material.ExposedDropdownMenuBoxScope;

import app.ui.state.PageResult;

import kotlin.Unit;

public final class DropdownMenuContent implements Function2 {
    public final ExposedDropdownMenuBoxScope scope;
    public final PageResult state;
    public final RoundedShape shape;
    public final Function1 onSelect;
    public final boolean enabled;

    public DropdownMenuContent(ExposedDropdownMenuBoxScope scope, PageResult state, RoundedShape shape, Function1 onSelect, boolean enabled) {
        this.scope = scope;
        this.state = state;
        this.shape = shape;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PageResult pageState = this.state;
            boolean expanded = pageState.isMore();
            Object remembered = composer.rememberedValue();
            // The no-op action is created once for this slot and reused, so the menu receives the
            // same dismiss function on every recomposition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new NoOpAction();
                composer.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            long background = ThemeColors.current(composer).dropdownColors().background();
            RectangleShapes.Rectangle rectangle = RectangleShapes.RECTANGLE;
            // The background is painted as a rectangle, while the border follows the given shape,
            // using the theme's thin border width and dropdown border color.
            Modifier menuModifier = Borders.border(BackgroundKt.background(Modifier.Companion, background, rectangle),
                    ((Dimensions) composer.consume(DimensionsLocals.LocalDimensions)).borders().thin(),
                    ThemeColors.current(composer).dropdownColors().border(), this.shape);
            ComposableLambda content = ComposableLambdas.rememberLambda(1156106295, new DropdownItemsContent(pageState, this.onSelect, this.enabled), composer);
            this.scope.ExposedDropdownMenu(expanded, onDismiss, menuModifier, null, content, composer, 24624);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
