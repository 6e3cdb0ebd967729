/*
 * Five bodies share this class, chosen by kind, and each reads captured as a different type. Kind
 * 0 wraps the captured c0.y1_2 in a c0.m2_2. Kind 1 attaches a captured placement to a state's
 * content when that content has no b yet. Kind 2 turns a visual article link into a click action
 * for a captured handler. Kind 3 binds a postal code entry view to a captured view model. Any
 * other kind formats a type projection as text.
 */
package app.callbacks3;

import androidx.lifecycle.LiveData;
import app.article.visual.VisualDetailedArticleLink;
import app.ui.confetti.ViewExt;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckEntryView;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckState;
import eu.telmetix.shop.presentation.postalcodecheck.entries.RefreshPostalCodeDeliveryStatusCoroutine;
import kotlin.NoWhenBranchMatchedException;
import pelvozo.PelvoZoNavigation;
import pelvozo.PelvoZoObserver;
import ui.blocks.BlockAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Lambda captured in app/callbacks3 (kind: 0–4 lambdas). */
public final class ViewStateLambda implements oj1.l_2 {
    public final int kind;
    /**
     * The cast in each invokeN must match kind; a mismatched pair throws ClassCastException on the
     * first call.
     */
    public final Object captured;

    public ViewStateLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object j(Object p1) {
        switch (kind) {
            case 0: return invoke0((n1.s0_2) p1);
            case 1: return invoke1((k3.c_2.c_3) p1);
            case 2: return invoke2((VisualDetailedArticleLink) p1);
            case 3: return invoke3((PostalCodeCheckEntryView) p1);
            default: return invoke4((wj1.q_2) p1);
        }
    }

    private Object invoke0(n1.s0_2 scope) {
        c0.y1_2 owner = (c0.y1_2) captured;
        return new c0.m2_2(owner);
    }

    private Object invoke1(k3.c_2.c_3 state) {
        k3.r1_2 placement = (k3.r1_2) captured;
        k3.c_2.a_2 content = (k3.c_2.a_2) state.a;
        k3.j_2.b_2 labelled = (content instanceof k3.j_2.b_2) ? (k3.j_2.b_2) content : null;
        // Only k3.j_2.b_2 content whose b is still null gets the placement; content with b already
        // set falls through to the next check.
        if (labelled != null && labelled.b == null) {
            return k3.c_2.c_3.a(state, k3.j_2.b_2.c(labelled, placement), 0, 14);
        }
        k3.j_2.a_2 unlabelled = (content instanceof k3.j_2.a_2) ? (k3.j_2.a_2) content : null;
        // The same rule applies to k3.j_2.a_2; any other content, or content whose b is set,
        // returns the state object unchanged.
        return (unlabelled != null && unlabelled.b == null) ? k3.c_2.c_3.a(state, k3.j_2.a_2.c(unlabelled, placement), 0, 14) : state;
    }

    private Object invoke2(VisualDetailedArticleLink link) {
        oj1.l_2 onEvent = (oj1.l_2) captured;
        Intrinsics.checkNotNullParameter(link, "it");
        onEvent.j(new BlockAction.OnVisualDetailedLinkClicked(link));
        return Unit.INSTANCE;
    }

    private Object invoke3(PostalCodeCheckEntryView view) {
        PostalCodeCheckGeneralEntryViewModel viewModel = (PostalCodeCheckGeneralEntryViewModel) captured;
        view.setViewModel(viewModel);
        view.setObserver(new PelvoZoObserver(view));
        PostalCodeCheckGeneralEntryViewModel vm = view.viewModel;
        // Nothing below runs when view.viewModel is null after the two setters above.
        if (vm != null) {
            LiveData state = vm.state;
            state.f(view.getObserver());
            // When state.d() returns null, the state is seeded with Idle before the refresh
            // coroutine is handed off.
            if (state.d() == null) {
                vm.updateState(PostalCodeCheckState.Idle.INSTANCE);
            }
            um1.g_2.c(androidx.lifecycle.c1_2.a(vm), null, null, new RefreshPostalCodeDeliveryStatusCoroutine(vm, null), 3);
            // Clicks on the view go to a PelvoZoNavigation for the same view model.
            ViewExt.setOnClick(view, new PelvoZoNavigation(vm));
        }
        return Unit.INSTANCE;
    }

    private Object invoke4(wj1.q_2 typeProjection) {
        pj1.l0_2 reference = (pj1.l0_2) captured;
        Intrinsics.checkNotNullParameter(typeProjection, "it");
        reference.getClass();
        // A null a returns "*" without reading b.
        if (typeProjection.a == null) {
            return "*";
        }
        wj1.o_2 kType = typeProjection.b;
        pj1.l0_2 v = kType instanceof pj1.l0_2 ? (pj1.l0_2) kType : null;
        // A type of class pj1.l0_2 is rendered through d(true). Any other type, or a null from d,
        // falls back to String.valueOf, which gives "null" for a null b. Example: OUT with a
        // rendered type of "String" returns "out String".
        String d = v != null ? v.d(true) : null;
        if (d == null) {
            d = String.valueOf(kType);
        }
        switch (typeProjection.a) {
            case INVARIANT: {
                return d;
            }
            case IN: {
                return "in " + d;
            }
            case OUT: {
                return "out " + d;
            }
        }
        throw new NoWhenBranchMatchedException();
    }

}
