/*
 * A one-argument callback whose work depends on kind. Kind 0 wraps a visual detailed article link
 * in BlockAction.OnVisualDetailedLinkClicked and hands it to the target action callback. Kind 1
 * wraps a URL string in HomeIntent.EnergySpecificationClicked for the target intent callback. Any
 * other kind checks its argument for null and returns the stored insurance content.
 */
package app.composables;

import app.article.visual.VisualDetailedArticleLink;
import app.insurance4.InsuranceContentState;
import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.blocks.BlockAction;

public final class MappedLambda implements Function1 {
    /**
     * Must match the runtime types of target and of the invoke argument, or the casts in invoke
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MappedLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Function1 onAction = (Function1) this.target;
                    VisualDetailedArticleLink link = (VisualDetailedArticleLink) arg;
                    Intrinsics.checkNotNullParameter(link, "it");
                    onAction.invoke(new BlockAction.OnVisualDetailedLinkClicked(link));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 onIntent = (Function1) this.target;
                    // Unlike the other branches, this one does no null check on its argument
                    // before building the intent.
                    String url = (String) arg;
                    onIntent.invoke(new HomeIntent.EnergySpecificationClicked(url));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Returns the same stored Content on every call, whichever state is passed in.
                    InsuranceContentState.Content content = (InsuranceContentState.Content) this.target;
                    Intrinsics.checkNotNullParameter((InsuranceContentState) arg, "it");
                    return content;
                }
        }
    }
}
