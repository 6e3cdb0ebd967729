/*
 * A single Function1 that runs one of several unrelated callbacks chosen by kind, with state
 * holding that kind's captured object. Kind 0 sets up the rotation-arrows view for the AR scene.
 * The other kinds open a checkout URL, place a Compose placeable, sum chart marks, set the
 * cursor-handle semantics property, or run a stored Function0.
 */
package app.ar.scene;

import com.google.ar.sceneform.rendering.ViewRenderable;

import app.handlers.CheckoutLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import app.slider2.GraphChartKt;

import textselection.CursorOffsetSource;
import textselection.HandleAnchor;
import textselection.HandleInfo;
import textselection.HandleKey;

import handles.HandleType;

import app.ui.confetti.FragmentNavigationKt;

import chart.bars.BarConfig;
import chart.bars.ChartEntry;

import eu.telmetix.shop.presentation.checkout.CheckoutFragment;

import semantics.SemanticsScope;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class UiCallbackDispatcher implements Function1 {
    public final int kind;
    public final Object state;

    /**
     * kind and state must agree, because each case casts state to its own type; a mismatch throws
     * ClassCastException on invoke.
     */
    public UiCallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArSceneController presenter = (ArSceneController) this.state;
                ViewRenderable view = (ViewRenderable) obj;
                view.setShadowReceiver(false);
                view.setShadowCaster(false);
                // Shadows are turned off before the view is attached, so it never renders with
                // them.
                presenter.rotationArrowsNode.setRenderable(view);
                // With LEFT and BOTTOM alignment, the view's bottom-left corner sits at the node's
                // position, which ModelRenderableCallback sets to a corner of the model's box.
                view.setHorizontalAlignment(
                        ViewRenderable.HorizontalAlignment.LEFT);
                view.setVerticalAlignment(ViewRenderable.VerticalAlignment.BOTTOM);
                // A tap on the arrows view sends InfoClicked through InfoClickListener.
                view.getView().setOnClickListener(new InfoClickListener(presenter));
                return Unit.INSTANCE;
            case 1:
                CheckoutFragment fragment = (CheckoutFragment) this.state;
                String it = (String) obj;
                KProperty<Object>[] delegatedProperties = CheckoutFragment.propertyDelegates;
                // The invocation argument is the URL opened from the stored fragment.
                FragmentNavigationKt.openBrowsableUrl(fragment, it, new CheckoutLambda(1));
                return Unit.INSTANCE;
            case 2:
                Placeable placeable = (Placeable) this.state;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // Places the stored placeable at offset (0, 0) with z-index 0; placeRelative
                // mirrors the x offset in right-to-left layouts.
                placementScope.placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 3:
                // This case returns the sum itself instead of Unit.
                return GraphChartKt.sumNonNegativeMarks((BarConfig) this.state, (ChartEntry) obj);
            case 4:
                CursorOffsetSource cursorOffsetSource = (CursorOffsetSource) this.state;
                SemanticsScope semantics = (SemanticsScope) obj;
                // offset() is read on each invocation, so the property reflects the cursor
                // position at that time.
                semantics.setProperty(HandleKey.CURSOR,
                        new HandleInfo(HandleType.Cursor,
                                cursorOffsetSource.offset(),
                                HandleAnchor.Middle,
                                true));
                return Unit.INSTANCE;
            default:
                // Every kind above 4 falls here and just runs the stored Function0.
                Function0 function0 = (Function0) this.state;
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
