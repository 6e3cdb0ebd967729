/*
 * Holds unrelated helpers and two callbacks: a non-null string read, a two-part StringBuilder,
 * four flags passed to X, a reducer that moves a chat screen into its loading state, and a boolean
 * callback that loads a set of restricted entries into fd.a_2 just once. The callback shares
 * static state with fd.a_2. Field c holds the parsed set and flag b records that a non-empty set
 * was loaded. Once b is true, later calls return before reading settings again.
 */
package app.analytics.core;

import app.analytics.core.b0_2;

import support.chat.ChatState;

import java.io.IOException;
import java.util.HashSet;

import messagefield.MessageTextFieldViewState;
import messagefield.SendButtonStatus;

import app.mvi.Reducer;
import app.mvi.UiState;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsStateHandler implements Reducer, md.n_2.a_2 {
    /**
     * Both name arguments are only used as the parameter names in the failure message. The read
     * value from F() is checked too, so a null result fails instead of being returned.
     */
    public static String readNonNullString(fb.f_2 reader, String readerName, b0_2 adapters, String adaptersName) throws IOException {
        Intrinsics.checkNotNullParameter(reader, readerName);
        Intrinsics.checkNotNullParameter(adapters, adaptersName);
        String value = reader.F();
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * The caller gets the builder back and may append more after first and second.
     */
    public static StringBuilder stringBuilderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Passes each flag to X in argument order. The order matters to whatever X records, so keep
     * it.
     */
    public static void markChanged(n1.n_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.X(first);
        composer.X(second);
        composer.X(third);
        composer.X(fourth);
    }

    @Override
    public UiState reduce(UiState uiState) {
        ChatState copy = (ChatState) uiState;
        Intrinsics.checkNotNullParameter(copy, "currentState");
        return new ChatState.LoadingState(MessageTextFieldViewState.copy(copy.getMessageTextFieldViewState(), null, SendButtonStatus.DISABLED, false, 1));
    }



    @Override
    public void c(boolean z) {
        // A false argument does nothing. Any throwable in the block is handed to rd.a_2.a instead
        // of being thrown.
        if (z) {
            fd.a_2 instance = fd.a_2.a;
            if (rd.a_2.b(fd.a_2.class)) {
                return;
            }
            try {
                // Once a non-empty set has been loaded, later calls stop here.
                if (fd.a_2.b) {
                    return;
                }
                fd.a_2 manager = fd.a_2.a;
                manager.getClass();
                if (!rd.a_2.b(manager)) {
                    try {
                        md.r_2 settings = md.v_2.k(com.facebook.e_2.b(), false);
                        if (settings != null) {
                            JSONArray jSONArray = settings.s;
                            boolean crashing = rd.a_2.b(manager);
                            HashSet restricted = null;
                            if (!crashing) {
                                try {
                                    HashSet<String> parsed;
                                    try {
                                        // A null result or a parse exception both become an empty
                                        // set. For example, an empty array leaves b false, so the
                                        // next call tries again.
                                        parsed = md.k0_2.f(jSONArray);
                                        if (parsed == null) {
                                            parsed = new HashSet<>();
                                        }
                                    } catch (Exception unused) {
                                        parsed = new HashSet<>();
                                    }
                                    restricted = parsed;
                                } catch (Throwable th) {
                                    rd.a_2.a(manager, th);
                                }
                            }
                            // If rd.a_2.b reports the manager, restricted stays null and is stored
                            // as null.
                            fd.a_2.c = restricted;
                        }
                    } catch (Throwable th2) {
                        rd.a_2.a(manager, th2);
                    }
                }
                // For example, a settings array that parses to one entry gives b true, and the
                // early return above then skips later reloads.
                fd.a_2.b = !fd.a_2.c.isEmpty();
            } catch (Throwable th3) {
                rd.a_2.a(fd.a_2.class, th3);
            }
        }
    }
}
