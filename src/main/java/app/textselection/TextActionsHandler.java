/*
 * Function2 with two jobs, chosen by constructor. Kind 0 fills a text toolbar scope for the
 * current selection: ToolbarItemsBuilder supplies the standard items, a cached text classification
 * that still matches the current text and selection adds its actions around them, and app-chooser
 * items are appended last. Kind 1 launches profile setup with the store and navigator. Both return
 * Unit.INSTANCE.
 */
package app.textselection;

import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.google.android.gms.internal.ads.h13;

import java.util.Collection;
import java.util.List;

import textutil.ComposeUtils;
import contextmenu.ToolbarItemsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import menuitems.ClassificationItem;
import app.processtext.AppChooserBuilder;
import profiledata.ProfileStore;
import profilenavigation.ProfileNavigator;
import profilesetup.ProfileSetup;
import scopes.AnimationScope;
import text.AnnotatedText;

public final class TextActionsHandler implements Function2 {
    public final int kind;
    public final Object input;
    public final Object extra;

    // kind 0
    public TextActionsHandler(SelectionViewModel a, AnimationScope b) {
        kind = 0;
        input = a;
        extra = b;
    }

    // kind 1
    public TextActionsHandler(ProfileStore a, ProfileNavigator b, int unused) {
        kind = 1;
        input = a;
        extra = b;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                SelectionViewModel state = (SelectionViewModel) input;
                AnimationScope navigator = (AnimationScope) extra;
                ToolbarItemsScope collector = (ToolbarItemsScope) arg0;
                Context context = (Context) arg1;

                // Read once here and only handed on to AppChooserBuilder.
                boolean isEditable = ((Boolean) state.isEditable.getValue()).booleanValue();

                AnnotatedText field = state.getAnnotatedText();
                String text = field != null ? field.text : null;

                // the packed range holds the start in the high 32 bits and the end in the low 32 bits
                k3.u1_2 selection = state.selection;
                // Both ends pass through layoutResolver.mapOffset and are packed again; with no
                // selection the range stays null, which skips both classification and the app
                // chooser.
                k3.u1_2 range = selection != null
                        ? new k3.u1_2(h13.a(state.layoutResolver.mapOffset((int) (selection.a >> 32)), state.layoutResolver.mapOffset((int) (selection.a & 0xffffffffL))))
                        : null;

                PropertyTypes type = state.contentType;
                ToolbarItemsBuilder builder = new ToolbarItemsBuilder(state, navigator, context);

                n1.j4_2 defaultActions = DefaultActions.value;

                // text classification results are only used from API 28 on
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && type != null && type instanceof QuestionAnswerAdapter) {
                    QuestionAnswerAdapter args = (QuestionAnswerAdapter) type;
                    TextClassification classification = null;

                    long selectionRangePacked = range.a;

                    Object key = args.key;

                    fn1.d_2 deferred = args.deferred;

                    // When deferred.g() is true, the cached result is used only if its selection
                    // and text equal the current ones, and deferred.d(null) is called whether or
                    // not they matched.
                    if (deferred.g()) {
                        TextClassificationResult result = (TextClassificationResult) args.classificationState.getValue();
                        if (result != null && k3.u1_2.b(selectionRangePacked, result.selection) && Intrinsics.areEqual((Object) text, (Object) result.text)) {
                            classification = result.textClassification;
                        }
                        deferred.d(null);
                    }

                    // With no usable classification, the toolbar gets just the standard items.
                    if (classification == null) {
                        builder.invoke(collector);
                    } else {
                        // With actions present, the item for index 0 goes before the standard
                        // items; with none, one item with index -1 is added only if there is an
                        // icon or label and also an intent or click listener.
                        if (!((Collection) classification.getActions()).isEmpty()) {
                            collector.items.add(new ClassificationItem(key, classification, 0));
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty((CharSequence) classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            collector.items.add(new ClassificationItem(key, classification, -1));
                        }

                        builder.invoke(collector);

                        List actions2 = classification.getActions();
                        int actionCount2 = actions2.size();
                        // Actions from index 1 onward are added after the standard items; index 0
                        // is skipped because it was added above.
                        for (int i = 0; i < actionCount2; i++) {
                            RemoteAction action2 = (RemoteAction) actions2.get(i);
                            if (i > 0) {
                                collector.items.add(new ClassificationItem(key, classification, i));
                            }
                        }
                    }

                    // Reached only when text and range are non-null, so the app chooser always
                    // gets the mapped range.
                    AppChooserBuilder.populateAppChooser(collector, context, isEditable, text, range.a);
                } else {
                    builder.invoke(collector);

                    if (text != null && range != null) {
                        AppChooserBuilder.populateAppChooser(collector, context, isEditable, text, range.a);
                    }
                }

                return Unit.INSTANCE;
            }

            default: {
                ProfileStore profileStore = (ProfileStore) input;
                ProfileNavigator profileScreenNavigator = (ProfileNavigator) extra;
                n1.j_2 composer = (n1.j_2) arg0;
                ((Integer) arg1).intValue();

                // The Integer argument is only unboxed, so a null there throws
                // NullPointerException before setup is launched.
                ProfileSetup.launch(profileStore, profileScreenNavigator, composer, ComposeUtils.of(1));

                return Unit.INSTANCE;
            }
        }
    }
}
