/*
 * Composable content lambda that re-runs one of three composables with arguments captured at
 * construction: the condition question list, a card renderer or a specifications list. Each
 * constructor fixes switchId from its parameter types. Invoke receives a Composer and an Integer,
 * and casts the shared Object fields back to the types that case stored.
 */
package app.deviceupgrade.conditions;

import androidx.compose.ui.Modifier;

import app.article.visual.VisualDetailedArticleWithLinksItemState;
import app.collection.CollectionViewState;
import app.feed.cards.CardsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.Composer;
import app.collection2.SpecificationsList;

import core.Placeholder;

import deviceupgrade.screen.DeviceUpgradeState;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class ComposableContentLambda implements Function2 {
    /**
     * Holds a Function1 for ids 0 and 1 and a Modifier only for id 2, so its type depends on
     * switchId.
     */
    public final Object modifier;
    /**
     * Holds the Placeholder for id 0, the second Function1 for id 1 and the Function5 for id 2.
     */
    public final Object state;
    public final Object target;
    /**
     * Caller's changed flags. Each invoke passes them with bit 1 set to updateChangedFlags, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changedFlags;
    // Selects which of the bundled composable calls this instance runs.
    public final int switchId;
    public ComposableContentLambda(DeviceUpgradeState.Step.Conditions conditions, Placeholder placeholder, Function1 function1, int i) {
        this.switchId = 0;
        this.target = conditions;
        this.state = placeholder;
        this.modifier = function1;
        this.changedFlags = i;
    }

    public ComposableContentLambda(CollectionViewState collectionViewState, Function5 function5, Modifier modifier, int i) {
        this.switchId = 2;
        this.target = collectionViewState;
        this.state = function5;
        this.modifier = modifier;
        this.changedFlags = i;
    }
    /**
     * The first Function1 goes into modifier and the second into state. Case 1 reads them back in
     * that order, so renderCard receives them in constructor order.
     */
    public ComposableContentLambda(VisualDetailedArticleWithLinksItemState visualDetailedArticleWithLinksItemState, Function1 function1, Function1 function12, int i) {
        this.switchId = 1;
        this.target = visualDetailedArticleWithLinksItemState;
        this.modifier = function1;
        this.state = function12;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                DeviceUpgradeState.Step.Conditions targetValue = (DeviceUpgradeState.Step.Conditions) this.target;
                Placeholder stateValue = (Placeholder) this.state;
                Function1 modifierValue = (Function1) this.modifier;
                // The Integer second argument is cast next, so any other type throws; its value is
                // not read further.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConditionQuestionsKt.ConditionQuestionList(targetValue, stateValue, modifierValue, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                VisualDetailedArticleWithLinksItemState targetValue = (VisualDetailedArticleWithLinksItemState) this.target;
                Function1 modifierValue = (Function1) this.modifier;
                Function1 stateValue = (Function1) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CardsKt.renderCard(targetValue, modifierValue, stateValue, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for id 2, the only id the constructors set besides 0 and 1.
                CollectionViewState targetValue = (CollectionViewState) this.target;
                Function5 stateValue = (Function5) this.state;
                Modifier modifierValue = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SpecificationsList.render(targetValue, stateValue, modifierValue, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
