/*
 * Multi-purpose two-argument function selected by variant. Variant 0 tests whether a packed offset
 * falls outside the given bounds. Variant 1 returns the value held in a ValueHolder. Any other
 * variant draws the banner-card LoadingPlaceholder.
 */
package app.compose;

import app.holder2.ValueHolder;
import app.instore2.BannerCardKt;
import app.layout.util.Bounds;

import f2.PackedOffset;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import w1.LiveChatStateMapper;

import kotlin.Unit;

public final class SizeBoundsCheck implements Function2 {
    public final int variant;

    public SizeBoundsCheck(int i, byte b) {
        this.variant = i;
    }

    /**
     * This constructor always selects variant 2, the placeholder.
     */
    public SizeBoundsCheck(int i) {
        this.variant = 2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        switch (this.variant) {
            case 0:
                PackedOffset packedOffset = (PackedOffset) obj;
                Bounds bounds = (Bounds) obj2;
                if (packedOffset != null) {
                    long j = packedOffset.packedValue;
                    // The x coordinate is stored as float bits in the high 32 bits, and y in the
                    // low 32 bits.
                    int i = (int) (j >> 32);
                    // Edges count as inside: only a value strictly below left or strictly above
                    // right marks the point as outside.
                    if (!(Float.intBitsToFloat(i) < bounds.left) && !(Float.intBitsToFloat(i) > bounds.right)) {
                        // Example: with bounds of 0 to 100 on both axes, x of 50 and y of 120, x
                        // passes but y exceeds bottom, so the result is true.
                        int i2 = (int) (j & 4294967295L);
                        if (!(Float.intBitsToFloat(i2) < bounds.top) && !(Float.intBitsToFloat(i2) > bounds.bottom)) {
                            z = false;
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                } else {
                    // A null offset is reported as inside, which returns false.
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1:
                LiveChatStateMapper liveChatStateMapper = (LiveChatStateMapper) obj;
                // The first argument is cast but does not affect the result.
                return ((ValueHolder) obj2).value;
            default:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BannerCardKt.LoadingPlaceholder(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
