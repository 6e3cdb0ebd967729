/*
 * Holds a one-argument callback whose meaning depends on which constructor built it. The
 * four-argument (Set, Set, List, String) constructor sets kind 0, a predicate that decides whether
 * a j_2 condition holds. The scope and display constructor sets kind 1, which turns a
 * FeedbackMessage into a snackbar effect. The same generic fields hold different values for each
 * kind, so each branch casts them back to its own types.
 */
package app.analytics.core;

import app.analytics.core.d0_2;
import app.analytics.core.h_2;
import app.analytics.core.i_2;
import app.analytics.core.j_2;
import app.analytics.core.k_2;

import app.ui.composables.ErrorSnackbarEffect;
import app.ui.composables.SuccessSnackbarEffect;

import app.feedback.FeedbackMessage;

import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import snackbar2.SnackbarDisplay;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalEvaluator implements oj1.l_2 {
    public final int kind;

    /**
     * Kind 0 compares it against i_2 entries. Kind 1 shows it as the error text.
     */
    public final String text;

    public final Object first;

    public final Object second;

    /**
     * Kind 0 keeps the path list here. Kind 1 keeps the success message.
     */
    public final Object third;

    public ConditionalEvaluator(Set set, Set set2, List list, String str) {
        this.kind = 0;
        this.first = set;
        this.second = set2;
        this.third = list;
        this.text = str;
    }


    @Override
    public final Object j(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                Set variables = (Set) this.first;
                Set deferredFragments = (Set) this.second;
                List path = (List) this.third;
                j_2 it = (j_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // k_2 holds unless its a is listed in variables; a null variables set makes it
                // hold.
                if (it instanceof k_2) {
                    z = variables != null ? !variables.contains(((k_2) it).a) : true;
                } else if (it instanceof h_2) {
                    // h_2 requires a non-null path and fails fast otherwise.
                    Intrinsics.checkNotNull(path);
                    h_2 label = (h_2) it;
                    // A null fragment set counts as true; otherwise the path must be present with
                    // the fragment's label.
                    z = deferredFragments != null ? deferredFragments.contains(new d0_2(path, label.a)) : true;
                } else {
                    // Any j_2 subtype other than the three handled here throws rather than
                    // yielding a value.
                    if (!(it instanceof i_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // For i_2, the result of aj1.z_2.G over its entries with text decides.
                    z = aj1.z_2.G((Iterable) ((i_2) it).a, this.text);
                }
                return z;
            default:
                um1.f0_2 scope = (um1.f0_2) this.first;
                SnackbarDisplay snackbarDisplay = (SnackbarDisplay) this.second;
                String successMessage = (String) this.third;
                FeedbackMessage sideEffect = (FeedbackMessage) obj;
                Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
                // Only the two message subtypes are handled; anything else throws. Each branch
                // passes its effect to um1.g_2.c on the stored scope with the same trailing
                // arguments, and the callback then returns Unit.
                if (sideEffect instanceof FeedbackMessage.ShowErrorMessage) {
                    um1.g_2.c(scope, null, null, new ErrorSnackbarEffect(snackbarDisplay, this.text, null), 3);
                } else {
                    if (!(sideEffect instanceof FeedbackMessage.ShowSuccessMessage)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    um1.g_2.c(scope, null, null, new SuccessSnackbarEffect(snackbarDisplay, successMessage, null), 3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The first string becomes the error text and the second the success message, which is the
     * reverse of the field order in the kind-0 constructor.
     */
    public ConditionalEvaluator(um1.f0_2 scope, SnackbarDisplay snackbarDisplay, String str, String str2) {
        this.kind = 1;
        this.first = scope;
        this.second = snackbarDisplay;
        this.text = str;
        this.third = str2;
    }
}
