/*
 * Click handler for an energy label view. After a non-null check on the clicked View, it sends a
 * Clicked action carrying the stored text into the label view's action sink.
 */
package app.energylabel;

import android.view.View;

import eu.telmetix.designsystem.molecules.energylabel.EnergyLabelView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class EnergyLabelClickAction implements Function1 {
    public final EnergyLabelView energyLabelView;
    public final String text;

    public EnergyLabelClickAction(EnergyLabelView energyLabelView, String str) {
        this.energyLabelView = energyLabelView;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int i = EnergyLabelView.ID;
        // A null view throws here, before anything is sent.
        Intrinsics.checkNotNullParameter(view, "it");
        this.energyLabelView.actionSink.send(new EnergyLabelView.Action.Clicked(this.text));
        return Unit.INSTANCE;
    }
}
