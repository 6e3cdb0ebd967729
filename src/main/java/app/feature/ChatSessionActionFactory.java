/*
 * Runs one of three actions chosen by the kind code given at construction, treating target as
 * whatever that kind expects. Kind 0 calls two methods on a ChatSession with null. Kind 1 builds a
 * StockEffectHandler from a CalroRelFragment's navigator, three helpers and its snackbar notifier.
 * Any other kind invokes target as an Action.
 */
package app.feature;

import app.functional.DelegatingFunction;
import app.functional.ViewModelActions;
import app.product.ui.StockEffectHandler;
import app.screens2.FragmentActionTask;
import base.Empty;
import checks.NullChecks;
import com.amazon.connect.chat.sdk.ChatSession;
import eu.telmetix.shop.presentation.calrorel.ui.view.CalroRelFragment;
import functions.Action;
import snackbar2.SnackbarDisplay;
import calrorel.launcher.CalroRelActivityLauncherProvider;

public final class ChatSessionActionFactory implements Action {
    public final Object target;
    public final int kind;

    public ChatSessionActionFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            // Both calls receive null and run in this order before the shared empty result is
            // returned.
            case 0:
                ((ChatSession)this.target).a(null);
                ((ChatSession)this.target).f(null);
                return Empty.INSTANCE;
            
            case 1:
                CalroRelFragment calroRelFragment = 
                    (CalroRelFragment)this.target;
                
                CalroRelActivityLauncherProvider navigator = 
                    calroRelFragment.calroRelNavigator;
                
                // The throw null after the uninitialized report makes sure this branch stops here
                // even if that report returns, raising a NullPointerException instead.
                if (navigator == null) {
                    NullChecks.throwUninitialized("calroRelNavigator");
                    throw null;
                }
                
                // All three helpers wrap the same fragment; they are built only after the
                // navigator check passes but before the snackbar check.
                DelegatingFunction delegatingFunction = new DelegatingFunction(1, calroRelFragment);
                ViewModelActions viewModelActions = new ViewModelActions(3, calroRelFragment);
                FragmentActionTask actionTask = new FragmentActionTask(calroRelFragment, 0);
                SnackbarDisplay snackbarNotifier = calroRelFragment.snackbarNotifier;
                if (snackbarNotifier == null) {
                    NullChecks.throwUninitialized("snackbarNotifier");
                    throw null;
                }
                
                return new StockEffectHandler(
                    navigator,
                    delegatingFunction,
                    viewModelActions,
                    actionTask,
                    snackbarNotifier
                );
            
            // Every kind other than 0 and 1 lands here, so target must then be an Action; the
            // value it returns is discarded.
            default:
                ((Action)this.target).invoke();
                return Empty.INSTANCE;
        }
    }
}
