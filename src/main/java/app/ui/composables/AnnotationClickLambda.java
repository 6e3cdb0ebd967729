/*
 * Click handler whose behaviour is picked by switchId: 0 turns a tapped text annotation into a
 * tips click, and any other value turns a visual entrance card intent into a Clicked event. The
 * first and second fields hold the values captured for the chosen branch and are cast on each
 * call. Their types must therefore match the switchId given to the constructor.
 */
package app.ui.composables;

import app.annotatedtext.AnnotationData;

import entrancecard.EntranceCardComponent;
import entrancecard.EntranceCardState;
import entrancecard.EntranceLink;

import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;

import tips.TipsIntent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationClickLambda implements oj1.l_2 {
    public final int switchId;
    public final Object first;
    public final Object second;

    public AnnotationClickLambda(Object first, Object second, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        switch (this.switchId) {
            case 0: {
                oj1.l_2 onClick = (oj1.l_2) this.first;
                String tag = (String) this.second;
                AnnotationData annotateData = (AnnotationData) obj;
                Intrinsics.checkNotNullParameter(annotateData, "annotateData");
                // Only annotations tagged TIPS_SPAN_TAG dispatch anything, and OnTipsClick
                // receives the captured tag, not data from the annotation.
                if (Intrinsics.areEqual(annotateData.tag, "TIPS_SPAN_TAG")) {
                    onClick.j(new TipsIntent.OnTipsClick(tag));
                }
                return Unit.INSTANCE;
            }
            default: {
                EntranceCardState viewState = (EntranceCardState) this.first;
                EntranceCardComponent component = (EntranceCardComponent) this.second;
                VisualEntranceCard.CardIntent intent = (VisualEntranceCard.CardIntent) obj;
                EntranceLink link = viewState.link;
                // The card intent argument is ignored. A state without a link dispatches nothing;
                // otherwise the event combines the link's url and name with the state's title.
                if (link != null) {
                    component.events.dispatch(new EntranceCardComponent.Event.Clicked(link.url, viewState.title, link.name));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
