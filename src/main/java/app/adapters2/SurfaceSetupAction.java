/*
 * Holds two callbacks chosen by id. Id 0 resets AR surface placement: it hides the placement and
 * indicator nodes, then runs a reset step on the main thread after a 50 ms delay. Any other id
 * turns a chosen insurance option string into a package-selection event for a captured handler.
 */
package app.adapters2;

import com.google.ar.sceneform.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.insurance.ui.InsuranceEvent;
import app.insurance.ui.InsuranceState;
import app.interop.FunctionAction;
import kotlin.jvm.internal.Intrinsics;
import app.rxutil.SubscriberStubs;
import app.scene.ArSceneManager;
import eu.telmetix.shop.analytics.client.event.firebase.AREvent;
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class SurfaceSetupAction implements Function1 {
    public final int id;
    public final Object target;
    public final Object argument;

    public SurfaceSetupAction(Object obj, Object obj2, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.id) {
            case 0: {
                ARSessionFragment fragment = (ARSessionFragment) this.target;
                AREvent.Context context = (AREvent.Context) this.argument;
                ArSceneManager sceneManager = fragment.getSceneManager();
                Node placementNode = sceneManager.placementNode;
                // arSurface must be set before this runs, or an uninitialized-property exception
                // is thrown.
                if (sceneManager.arSurface == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("arSurface");
                    throw null;
                }
                ARSurface surface = ARSurface.VERTICAL;
                // Both nodes stay disabled until the delayed reset action runs.
                placementNode.setEnabled(false);
                fragment.getSceneManager().indicatorNode.setEnabled(false);
                // Run the follow-up on the main thread after a short delay.
                Maybe delayed = Maybe.empty()
                        .delay(50L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                SurfaceResetAction onComplete = new SurfaceResetAction(fragment, context);
                // onComplete is a new object and cannot be the stub reference, so it is always
                // wrapped as an Action.
                Action completeAction = onComplete == SubscriberStubs.ON_COMPLETE ? Functions.EMPTY_ACTION : new FunctionAction(onComplete);
                // Errors go to RxJava's missing-handler callback, which reports them instead of
                // passing them to a handler here.
                delayed.subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, completeAction);
                return Unit.INSTANCE;
            }
            default: {
                Function1 handler = (Function1) this.target;
                InsuranceState.Content.PackageContent content = (InsuranceState.Content.PackageContent) this.argument;
                String s = (String) p;
                Intrinsics.checkNotNullParameter(s, "it");
                // The event combines the captured package and product ids with the selected
                // string.
                handler.invoke(new InsuranceEvent.PackageSelected(content.packageId, s, content.productId));
                return Unit.INSTANCE;
            }
        }
    }
}
