/*
 * Holds two two-argument callbacks, selected by which constructor ran. The SheetState constructor,
 * type 0, builds drag anchors for a bottom sheet from its measured size and the layout
 * constraints, then picks the value the sheet should take. It returns the anchors and that value
 * as a KeyValuePair. The Modifier constructor, type 1, renders CollectionScreen with the captured
 * modifier.
 */
package app.ui.generated;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.collection.sheet.CollectionScreenKt;

import core.KeyValuePair;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

import androidx.compose.ui.unit.Constraints;
import unit.IntSize;

public final class BottomSheetStateMapper implements Function2 {
    public final int type;
    public final Object capture;

    /**
     * This constructor fixes type at 1 whatever int it is given, so invoke renders
     * CollectionScreen.
     */
    public BottomSheetStateMapper(Modifier modifier, int i2) {
        this.type = 1;
        this.capture = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.type;
        Object capture = this.capture;
        switch (kind) {
            case 0: {
                SwipeableState swipeableState = ((SheetState) capture).swipeableState;
                IntSize size = (IntSize) obj;
                float maxHeight = Constraints.maxHeight(((Constraints) obj2).value);
                AnchorsBuilder builder = new AnchorsBuilder();
                // Hidden is always anchored, at an offset equal to the full max height.
                builder.at(SheetValue.Hidden, maxHeight);
                float halfHeight = maxHeight / 2.0f;
                // The lower 32 bits of the packed size hold the sheet height.
                if (((int) (size.packedValue & 4294967295L)) > halfHeight) {
                    // HalfExpanded is added only when the sheet is taller than half the max
                    // height. With max 1000 and a 600 sheet it is anchored at 500; a 400 sheet
                    // gets no HalfExpanded anchor.
                    builder.at(SheetValue.HalfExpanded, halfHeight);
                }
                int sheetHeight = (int) (size.packedValue & 4294967295L);
                if (sheetHeight != 0) {
                    // Expanded sits at max height minus sheet height, clamped at 0, and a
                    // zero-height sheet gets no Expanded anchor. With max 1000 and a 600 sheet it
                    // lands at 400; a 1200 sheet lands at 0.
                    builder.at(SheetValue.Expanded, Math.max(0.0f, maxHeight - sheetHeight));
                }
                Unit unit = Unit.INSTANCE;
                Map map = (LinkedHashMap) builder.anchors;
                MapDraggableAnchors anchors = new MapDraggableAnchors<>(map);
                int hasAnchors = swipeableState.getAnchors().getSize() > 0 ? 1 : 0;
                SheetValue value = (SheetValue) swipeableState.currentValue.getValue();
                // The current value is kept only when the state had no anchors yet and the new map
                // contains that value; otherwise the value is derived from the target value.
                if (hasAnchors != 0 || !map.containsKey(value)) {
                    SheetValue target = (SheetValue) swipeableState.targetValue.getValue();
                    switch (target) {
                        case Hidden:
                            value = SheetValue.Hidden;
                            break;
                        // Either expanded target first tries HalfExpanded, then Expanded, then
                        // Hidden, taking the first one present in the new anchors.
                        case HalfExpanded:
                        case Expanded:
                            value = SheetValue.HalfExpanded;
                            if (!map.containsKey(value)) {
                                value = SheetValue.Expanded;
                                if (!map.containsKey(value)) {
                                    value = SheetValue.Hidden;
                                }
                            }
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return new KeyValuePair<>(anchors, value);
            }
            default: {
                Modifier modifier = (Modifier) capture;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CollectionScreenKt.CollectionScreen(modifier, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public BottomSheetStateMapper(SheetState sheetState) {
        this.type = 0;
        this.capture = sheetState;
    }
}
