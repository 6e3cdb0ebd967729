/*
 * Renders a feedback comment field in Jetpack Compose and holds a few static helpers beside it.
 * CommentInput works out a field state and a height range from its arguments and the screen
 * configuration. It caches its callback wrappers in the composer, passes everything to
 * FormFieldKt.FormField and registers itself for restart with the same arguments. closeQuietly
 * releases a resource and rethrows any failure unchecked through sneakyThrow, toLongArray and
 * startsWithPrefix convert and compare arrays, and b implements i2_2 by returning a new array of
 * three e2_2 instances.
 */
package app.media2;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.h8_2;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.k13;
import com.google.android.gms.internal.ads.ro2;
import com.google.android.gms.internal.ads.s2_2;
import com.google.android.gms.internal.ads.uf0_2;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.z6_2;

import app.jalrevia.ClickLambda;

import in0.FeedbackFormData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.functions2.RecomposeScopeImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chip.screen.ContentSlotLambda;

import app.layout.util.Spacing;

import app.ui3.TextFieldStyle;

import inclusion.sheet.FocusAndInputCallbacks;

import kotlin.jvm.internal.Intrinsics;

import textfield.FieldState;
import textfield.FormFieldKt;

import ui.form.FormFieldViewState;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Only b is an instance member; every other method is static and needs no MediaUtils instance.
 */
public final class MediaUtils implements i2_2 {
    /**
     * comment is the text shown and status decides whether the field is disabled. maxLength and
     * flag go straight into the view state, and list holds Spacing entries whose sizes are taken
     * off the usable height. changed carries the caller's change bits: it is merged into dirty
     * here and handed unchanged to the restart block at the end.
     */
    public static final void CommentInput(String comment, FeedbackFormData status, int maxLength, boolean focused, boolean flag, Function1 onFocusChange, Function1 onInputChange, List list, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(onFocusChange, "onFocusChange");
        Intrinsics.checkNotNullParameter(onInputChange, "onInputChange");
        // The group key must stay the same across compositions, and this start must always be
        // paired with the endRestartGroup call below, whichever branch runs.
        ComposerImpl composerImpl = composer.startRestartGroup(1551428399);
        // Change flags for each parameter, merged into one bit set
        int dirty = changed | (composerImpl.changed(comment) ? 4 : 2)
                | (composerImpl.changed(status.ordinal()) ? 32 : 16)
                | (composerImpl.changed(maxLength) ? 256 : 128)
                | (composerImpl.changed(focused) ? 2048 : 1024)
                | (composerImpl.changedInstance(onFocusChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onInputChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(list) ? 8388608 : 4194304);
        int noChange = 0;
        // shouldExecute weighs the masked comparison over dirty together with its lowest bit; when
        // it answers false, skipToGroupEnd keeps the previous output and no callback wrapper is
        // rebuilt.
        if (!composerImpl.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            FieldState fieldState = FieldState.DEFAULT;
            // LOADING wins over focus, so a loading form disables the field even while it is
            // focused; otherwise a focused field is FOCUSED and every other case stays DEFAULT.
            if (status == FeedbackFormData.LOADING) {
                fieldState = FieldState.DISABLED;
            } else if (focused) {
                fieldState = FieldState.FOCUSED;
            }
            FieldState fieldState2 = fieldState;
            FormFieldViewState formFieldViewState = new FormFieldViewState(comment, fieldState2, focused, flag, maxLength, 64);
            ProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.LocalConfiguration;
            // The minimum height is 15% of the screen height in dp, so an 800 dp screen gives 120.
            float minHeight = ((Configuration) composerImpl.consume(localConfiguration)).screenHeightDp * 0.15f;
            float screenHeight = ((Configuration) composerImpl.consume(localConfiguration)).screenHeightDp;
            float reservedHeight = 0.0f;
            // Adds up the size of every Spacing in list; an empty list leaves reservedHeight at 0,
            // so the field may use the whole screen height.
            for (Spacing spacing : (List<Spacing>) list) {
                reservedHeight += spacing.size;
            }
            // The maximum height is what the spacings leave over: an 800 dp screen with spacings
            // of 16 and 24 gives 760.
            float availableHeight = screenHeight - reservedHeight;
            TextFieldStyle textFieldStyle = TextFieldStyle.create(3, 118);
            // Isolates the onFocusChange slot of dirty, which reads 131072 when changedInstance
            // found a new onFocusChange above.
            int focusChangeBits = 0x70000 & dirty;
            // Nonzero when either callback slot shows a new instance (1048576 is the value set for
            // a new onInputChange); either case means the cached wrapper holds a stale callback.
            int callbacksInvalid = (focusChangeBits == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object rememberedValue2 = composerImpl.rememberedValue();
            Object composerEmptyKey = Composer.Companion.getEmpty();
            // Remembered values are read by position, so this slot and the next must be read in
            // the same order on every composition. The wrapper is rebuilt on first composition,
            // when the slot still holds the empty marker, or after either callback changed.
            if (callbacksInvalid != 0 || rememberedValue2 == composerEmptyKey) {
                rememberedValue2 = new FocusAndInputCallbacks(onFocusChange, onInputChange);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function2 callbacks = (Function2) rememberedValue2;
            // The click wrapper captures only onFocusChange, so only a change in that slot forces
            // a rebuild; a new onInputChange on its own keeps the cached wrapper.
            int focusInvalid = focusChangeBits == 131072 ? 1 : noChange;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (focusInvalid != 0 || rememberedValue3 == composerEmptyKey) {
                rememberedValue3 = new ClickLambda(2, onFocusChange);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The remembered FocusAndInputCallbacks is passed as the Function2 handler and the
            // remembered ClickLambda as the Function0, together with the style and the two heights
            // worked out above.
            FormFieldKt.FormField(formFieldViewState, callbacks, null, (Function0) rememberedValue3, textFieldStyle, minHeight, availableHeight, composerImpl, 0, 4);
        }
        // A null scope means there is nothing to restart, so no block is registered.
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures every argument and the original changed value, so the group can
            // be run again with the same inputs.
            endRestartGroup.block = new ContentSlotLambda(comment, status, maxLength, focused, flag, onFocusChange, onInputChange, list, changed);
        }
    }

    // Closes the resource; a failure while closing after an earlier error is attached to that error
    public static final void closeQuietly(AutoCloseable autoCloseable, Throwable cause) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through
        // sneakyThrow as the same object.
        try {
            // A null resource is ignored whether or not there is an earlier error.
            if (autoCloseable != null) {
                // When an earlier error is present, the resource goes to s2_2.b and the method
                // returns whether or not that call throws.
                if (cause != null) {
                    try {
                        s2_2.b(autoCloseable);
                        return;
                    } catch (Throwable closeException) {
                        // A Throwable from s2_2.b is handed to k13.a together with cause and is
                        // not rethrown, so the method returns normally.
                        k13.a(cause, closeException);
                        return;
                    }
                }
                // Without an earlier error, a non-null resource is closed directly, and any
                // exception from close goes through the catch below.
                if (autoCloseable instanceof AutoCloseable) {
                    autoCloseable.close();
                } else if (autoCloseable instanceof ExecutorService) {
                    ExecutorService service = (ExecutorService) autoCloseable;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            int interrupted = 0;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (interrupted == 0) {
                                        service.shutdownNow();
                                        interrupted = 1;
                                    }
                                }
                            }
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (autoCloseable instanceof TypedArray) {
                    ((TypedArray) autoCloseable).recycle();
                } else if (autoCloseable instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) autoCloseable).release();
                } else {
                    if (!(autoCloseable instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) autoCloseable).release();
                }
            }
        } catch (Throwable e) {
            // The Throwable is rethrown unwrapped, so callers see its original type even when it
            // is a checked exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * An int[] is widened element by element into a new long[], so {1, -2} becomes {1L, -2L}. A
     * long[] comes back as the same array, not a copy, so writes to the result reach the argument.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        // Any other type, including null, yields null instead of an exception.
        return null;
    }

    /**
     * Compares the first bytes of data with prefix. An empty prefix matches every data array, and
     * a null prefix or one longer than data never matches; with data {1, 2, 3}, prefix {1, 2}
     * matches but {1, 3} fails at index 1.
     */
    public static boolean startsWithPrefix(byte[] data, byte[] prefix) {
        // The length check comes first so the loop can index data up to prefix.length without
        // leaving its bounds.
        if (prefix == null || data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Never reads uri or map and builds new objects on every call, so each caller gets its own
     * e7_2, x5_2 and a z6_2 made from i8_2.a, 32 and ro2.e, in that order.
     */
    @Override
    public e2_2[] b(Uri uri, Map map) {
        int unused = uf0_2.w;
        e7_2 firstExtractor = new e7_2();
        x5_2 secondExtractor = new x5_2();
        Object marker = z6_2.J;
        ro2 emptyValue = ro2.e;
        h8_2 factory = i8_2.a;
        return new e2_2[]{firstExtractor, secondExtractor, new z6_2(factory, 32, emptyValue)};
    }

    /**
     * Generic erasure makes the cast to T a no-op at runtime, so any Throwable, checked ones
     * included, is thrown without being declared. The RuntimeException return type lets callers
     * write throw sneakyThrow(e) as a statement that ends the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
