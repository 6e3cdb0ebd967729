/*
 * Holds two unrelated callbacks selected by mode, with target and extra cast differently per mode.
 * Mode 0 handles one slot value during removal: node callbacks are added to the released list, and
 * observer holders and recompose scopes have their data removed from the slot writer at the given
 * index before being forgotten or released. Any other mode draws the postal code check button and
 * reuses a remembered click action across passes.
 */
package app.functions2;

import com.google.android.gms.internal.ads.ac_2;

import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;

import app.composer.RememberDispatcher;
import app.design.ButtonStyle;
import app.design.Buttons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.postalcode.PostalCodeCheckModel;
import app.postalcode.actions.PostalCodeCheckClickAction;

public final class ContentComposable implements Function2 {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ContentComposable(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }


    @Override
    public final Object invoke(Object input, Object value) {
        switch (this.mode) {

            case 0: {
                RememberDispatcher dispatcher = (RememberDispatcher) this.target;
                SlotWriter writer = (SlotWriter) this.extra;
                // In mode 0 the first argument is the slot index and the second is the stored
                // value; a value of any other type is left untouched.
                int index = (int) input;
                if (value instanceof NodeLifecycleCallback) {
                    dispatcher.releasedNodes.add((NodeLifecycleCallback) value);
                } else if (value instanceof ObserverHolder) {
                    ObserverHolder holder = (ObserverHolder) value;
                    // A holder that wraps a ReusableObserver keeps its slot data and is not
                    // forgotten.
                    if (!(holder.wrapped instanceof ReusableObserver)) {
                        SlotOps.removeData(writer, index, holder);
                        dispatcher.forget(holder);
                    }
                } else if (value instanceof RecomposeScope) {
                    // The scope's data is cleared from the writer first, and only then is the
                    // scope itself released.
                    SlotOps.removeData(writer, index, (RecomposeScope) value);
                    ((RecomposeScope) value).release();
                }
                return Unit.INSTANCE;
            }

            case 1:
            default: {
                PostalCodeCheckModel model = (PostalCodeCheckModel) this.target;
                PostalCodeCheckProductPageEntryView view = (PostalCodeCheckProductPageEntryView) this.extra;
                Composer composer = (Composer) input;
                int changed = (int) value;
                int flags = PostalCodeCheckProductPageEntryView.DEFAULT_FLAGS;
                // Drawing happens only when shouldExecute accepts bit 0 of changed together with
                // whether its low two bits differ from 2; otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String s = ac_2.c(composer, eu.telmetix.shop.R.string.postal_code_check_button);
                    // Reuse the remembered click action unless the model or view changed.
                    boolean invalid = composer.changed(model) | composer.changedInstance(view);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Markers.EMPTY) {
                        onClick = new PostalCodeCheckClickAction(model, view);
                        // Storing the new action lets later passes with an unchanged model and
                        // view get it back from rememberedValue.
                        composer.updateRememberedValue(onClick);
                    }

                    Buttons.button(s, ButtonStyle.PRIMARY, (Function0) onClick,
                            androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1f), null, null,
                            composer, 3120, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

        }
    }
}
