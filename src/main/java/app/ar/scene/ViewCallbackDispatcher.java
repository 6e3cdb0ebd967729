/*
 * Function1 that dispatches on kind to one of three callbacks, using two captured objects, first
 * and second. Kind 0 passes an AR hit result to the controller's placeAt along with a stored scene
 * view. Kind 1 fills a lazy content slot with a fixed sequence of composable blocks built from a
 * block's content and a callback. Any other kind hands a list and the invocation argument, as a
 * continuation, to handleResult.
 */
package app.ar.scene;

import com.google.ar.core.HitResult;
import com.google.ar.sceneform.ArSceneView;

import app.composables.ItemContentWithCallback;
import app.composables.ItemActionComposable;
import app.composables.ItemBodyComposable;
import app.composables.ItemEventDispatcher;
import app.composables.ItemRowContent;
import app.composables.ItemWithActionRenderer;
import app.composables.ItemWithTwoLambdasRenderer;
import app.composables.PreviewComposables;

import limits.ResultKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import lazy.layout.LazyContentSlotApi;

import ui.blocks.BlockState;

import lambdas.ComposableBlock;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ViewCallbackDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike UiCallbackDispatcher, kind comes last in the arguments; first and second must match
     * the casts in that kind's case.
     */
    public ViewCallbackDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ArSceneController controller = (ArSceneController) this.first;
                ArSceneView view = (ArSceneView) this.second;
                HitResult hitResult = (HitResult) obj;
                // This path calls placeAt, whereas ArPlacementTouchListener calls placeModel and
                // then hides the label nodes.
                controller.placeAt(view, hitResult);
                return Unit.INSTANCE;
            case 1:
                BlockState.Content content = (BlockState.Content) this.first;
                Function1 function1 = (Function1) this.second;
                LazyContentSlotApi component = (LazyContentSlotApi) obj;
                ItemWithActionRenderer itemWithActionRenderer =
                        new ItemWithActionRenderer(content);
                // Nine setContent calls follow in a fixed order. Each ComposableBlock wraps one
                // renderer together with its own integer and true.
                component.setContent(
                        new ComposableBlock(-17478048, true, itemWithActionRenderer));
                ItemWithTwoLambdasRenderer itemWithTwoLambdasRenderer =
                        new ItemWithTwoLambdasRenderer(content, function1);
                component.setContent(
                        new ComposableBlock(-541713783, true, itemWithTwoLambdasRenderer));
                ItemContentWithCallback itemContentWithCallback =
                        new ItemContentWithCallback(content, function1);
                component.setContent(
                        new ComposableBlock(752705064, true, itemContentWithCallback));
                ItemActionComposable itemActionComposable =
                        new ItemActionComposable(content, function1);
                component.setContent(
                        new ComposableBlock(2047123911, true, itemActionComposable));
                // The body and row renderers take only the content, not the callback.
                ItemBodyComposable itemBodyComposable = new ItemBodyComposable(content);
                component.setContent(
                        new ComposableBlock(-953424538, true, itemBodyComposable));
                // ItemEventDispatcher gets 0 as its first argument, alongside the content.
                ItemEventDispatcher itemEventDispatcher = new ItemEventDispatcher(0, content);
                component.setContent(
                        new ComposableBlock(340994309, true, itemEventDispatcher));
                ItemRowContent itemRowContent = new ItemRowContent(content);
                component.setContent(
                        new ComposableBlock(1635413156, true, itemRowContent));
                // Two shared static items end the sequence and use no captured state.
                component.setContent(PreviewComposables.staticItem);
                component.setContent(PreviewComposables.closingItem);
                return Unit.INSTANCE;
            default:
                // This case returns whatever handleResult yields; it is the only case whose result
                // is not Unit.
                return ResultKt.handleResult(
                        (ResultKt) this.first, (List) this.second, (Continuation) obj);
        }
    }
}
