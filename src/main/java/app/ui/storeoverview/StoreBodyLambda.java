/*
 * Composable lambda for the store overview body. When the current content asks for the location
 * dialog, it shows a dialog built from a StoreDialogLambda bound to the fragment. Each branch
 * opens its own replace group, and the one endReplaceGroup after them closes whichever was opened,
 * keeping the group structure balanced across recompositions.
 */
package app.ui.storeoverview;

import com.google.android.gms.internal.ads.s03;

import composables.ComposableLambdas;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment;
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreBodyLambda implements Function2 {
    public final StoreOverviewViewState state;
    public final StoreOverviewFragment fragment;

    public StoreBodyLambda(StoreOverviewViewState storeOverviewViewState, StoreOverviewFragment storeOverviewFragment) {
        this.state = storeOverviewViewState;
        this.fragment = storeOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        KProperty<Object>[] kPropertyArr = StoreOverviewFragment.$$delegatedProperties;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The state's content is cast to Content, so any other content state throws
            // ClassCastException here.
            if (((StoreOverviewViewState.StoreOverviewContentState.Content) this.state.content).shouldShowLocationDialogSetting) {
                composer.startReplaceGroup(898778674);
                // The dialog body is wrapped by ComposableLambdas.composableLambda with a fixed
                // key and the current composer, then passed on with 6 as its flags.
                s03.a(ComposableLambdas.composableLambda(-1215112590, new StoreDialogLambda(this.fragment), composer), composer, 6);
            } else {
                // The empty branch still opens a group, under a different key. Switching between
                // showing and hiding the dialog therefore replaces the group instead of
                // misaligning it.
                composer.startReplaceGroup(892891898);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
