/*
 * Composable body inside an exposed dropdown box scope. It first draws the page entry at index
 * total as the anchor row, passing isMore as its arrow flag. It then copies the theme's menu shape
 * with both top corners set to the menu corner radius. The popup sits in a themed surface whose
 * middle shape slot is that menu shape. The scope, page, shape, select callback and enabled flag
 * all go on to DropdownMenuContent.
 */
package app.dropdown;

import app.composelambda.ComposableLambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.shapes.CornerShape;
import app.shapes.CornerSize;
import app.shapes.RoundedShape;

import app.surface.SurfaceKt;

import app.theme.Dimensions;
import app.theme.DimensionsLocals;
import app.theme.ShapeTheme;
import app.theme.ShapeThemeLocals;

import app.ui.state.DropdownOption;
import app.ui.state.PageResult;

import androidx.compose.material.ExposedDropdownMenuBoxScope;
import app.ui.generated.ShapesDefaults;
import app.ui.generated.Shapes;

import kotlin.Unit;

public final class ExposedDropdownBox implements Function3 {
    public final boolean enabled;
    public final PageResult state;
    public final Function1 onSelect;

    public ExposedDropdownBox(PageResult state, Function1 onSelect, boolean enabled) {
        this.state = state;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ExposedDropdownMenuBoxScope scope = (ExposedDropdownMenuBoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            // With bits 1 and 2 unset, bit 3 picks the comparison: without it the scope is
            // compared by equality, with it by instance.
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }

        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            PageResult pageState = this.state;
            // getTotal is used as a list index, so it must lie between 0 and size minus 1. With
            // three items only 0, 1 or 2 work, and any other value makes get fail.
            DropdownMenuKt.MenuItemWithArrow((DropdownOption) pageState.getItems().get(pageState.getTotal()), pageState.isMore(), composer, 0);
            RoundedShape baseShape = ((ShapeTheme) composer.consume(ShapeThemeLocals.LocalShapeTheme)).menu(composer).shape(composer);
            CompositionLocal dimensionsLocal = DimensionsLocals.LocalDimensions;
            float endRadius = ((Dimensions) composer.consume(dimensionsLocal)).menuCornerRadius();
            CornerSize topEnd = new CornerSize(endRadius);
            float startRadius = ((Dimensions) composer.consume(dimensionsLocal)).menuCornerRadius();
            // Only the top corners are replaced; the bottom ones keep the base shape's values.
            RoundedShape menuShape = (RoundedShape) CornerShape.copy(baseShape, new CornerSize(startRadius), topEnd, null, null, 12);
            Shapes shapes = (Shapes) composer.consume(ShapesDefaults.LocalShapes);
            CornerShape small = shapes.small;
            CornerShape large = shapes.large;
            // The small and large shapes come from the current theme, so only the middle slot
            // differs for the popup's surface.
            SurfaceKt.ThemedSurface(null, null, new Shapes(small, menuShape, large),
                    ComposableLambdas.rememberLambda(-1655711832, new DropdownMenuContent(scope, pageState, menuShape, this.onSelect, this.enabled), composer),
                    composer, 3072, 3);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
