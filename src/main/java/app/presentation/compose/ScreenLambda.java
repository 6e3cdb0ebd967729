/*
 * A single Function2 class that, depending on variant, composes one of four pieces of UI from the
 * two objects it holds. Variant 0 hosts a TextBlockView for an ArticleBlock.TextBlock through
 * viewinterop a_2.b, in the same way as AndroidViewComposable, with FactoryLambda(0) as factory,
 * StateMapper(0) as reset and ArticleBinder2 as update. Variant 1 draws a StoreList for a
 * StoreOverviewFragment, variant 2 draws a Widget, and every other variant draws an EntryItem.
 * Variants 0 and 1 read changed flags from the second argument and may take the H path instead;
 * the others ignore that argument.
 */
package app.presentation.compose;

import app.article.block.ArticleBlock;
import actions.FragmentActions;
import callbacks.FragmentCallbacks;
import entries.Entry;
import entryviews.EntryViewKt;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import storelist.StoreListKt;
import storelist.StoreListState;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import widgets.WidgetState;
import widgets.WidgetsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
    /**
     * Decides how first and second are cast in invoke. A variant whose objects do not match its
     * casts fails with ClassCastException.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ScreenLambda(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Sentinel compared with every result of composer.A below; equality leads to building a
        // new object and handing it to composer.s.
        Object empty = n1.j_2.a_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ArticleBlock.TextBlock article = (ArticleBlock.TextBlock) first;
                    Function1 onLink = (Function1) second;
                    n1.j_2 composer = (n1.j_2) p1;
                    int changed = (Integer) p2;
                    // changed = 2 passes q(0, false) and changed = 3 passes q(1, true). Whenever q
                    // returns false, H runs and nothing below is built.
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b,
                                1.0F);
                        n1.t0_2 localDimens = ComponentDimensDefaults.LocalComponentDimens;
                        androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.h_2.g(modifier,
                                ((ComponentDimens) composer.r(localDimens)).getHorizontalPadding(),
                                ((ComponentDimens) composer.r(localDimens)).getVerticalPadding());
                        Object factory = composer.A();
                        if (factory == empty) {
                            factory = new FactoryLambda(0);
                            composer.s(factory);
                        }
                        Function1 factoryFn = (Function1) factory;
                        Object reset = composer.A();
                        if (reset == empty) {
                            reset = new StateMapper(0);
                            composer.s(reset);
                        }
                        Function1 resetFn = (Function1) reset;
                        // Both C and N always run because | does not short-circuit. The binder is
                        // rebuilt when either reports a change or when A returns the sentinel.
                        boolean invalid = composer.C(article) | composer.N(onLink);
                        Object update = composer.A();
                        if (invalid || update == empty) {
                            update = new ArticleBinder2(article, onLink);
                            composer.s(update);
                        }
                        androidx.compose.ui.viewinterop.a_2.b(factoryFn, paddedModifier, resetFn, null, (Function1) update, composer, 390, 8);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StoreOverviewViewState viewState = (StoreOverviewViewState) first;
                    StoreOverviewFragment fragment = (StoreOverviewFragment) second;
                    n1.j_2 composer = (n1.j_2) p1;
                    int changed = (Integer) p2;
                    KProperty<Object>[] delegatedProperties = StoreOverviewFragment.delegatedProperties;
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        StoreListState listState = viewState.listState;
                        // onSelect and onAction each get their own C(fragment) check before their
                        // A call. When C reports a changed fragment, each is rebuilt around the
                        // new fragment.
                        boolean invalid = composer.C(fragment);
                        Object onSelect = composer.A();
                        if (invalid || onSelect == empty) {
                            onSelect = new FragmentActions(1, fragment);
                            composer.s(onSelect);
                        }
                        Function1 onSelectFn = (Function1) onSelect;
                        boolean invalid1 = composer.C(fragment);
                        Object onAction = composer.A();
                        if (invalid1 || onAction == empty) {
                            onAction = new FragmentCallbacks(3, fragment);
                            composer.s(onAction);
                        }
                        // StoreList receives the list state taken from the view state, the select
                        // callback as a Function1 and the action callback as a Function0.
                        StoreListKt.StoreList(listState, onSelectFn, (Function0) onAction, null, composer, 0, 8);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    WidgetState state = (WidgetState) first;
                    Function0 onClick = (Function0) second;
                    n1.j_2 composer = (n1.j_2) p1;
                    // There is no q gate here: the call always goes to Widget, with flags from
                    // updateChangedFlags(1) instead of p2.
                    WidgetsKt.Widget(state, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Entry.Item item = (Entry.Item) first;
                    Function0 onClick = (Function0) second;
                    n1.j_2 composer = (n1.j_2) p1;
                    // Works like variant 2 but passes updateChangedFlags(9) rather than
                    // updateChangedFlags(1).
                    EntryViewKt.EntryItem(item, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Alternate constructor that takes second as a Function0 and places flags before variant. It
     * stores the same three fields as the first constructor.
     */
    public ScreenLambda(Object first, Function0 second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
