/*
 * Kind 0 appends one Section.Items entry, built from a CaldaBexViewState, to a
 * ListContent.Builder; any other kind passes the entry's e field to d on the holder's a field and
 * returns that result.
 */
package app.ui.composables;

import app.textselection.SectionItemsLambda;

import app.caldabex.CaldaBexViewState;

import java.util.ArrayList;

import app.functions2.n1_2;
import app.functions2.o1_2;

import ranges.ListContent;
import ranges.Section;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMappingLambda implements oj1.l_2 {
    public final int kind;
    public final Object target;

    public ResultMappingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object arg) {
        switch (this.kind) {
            case 0:
                CaldaBexViewState caldaBexViewState = (CaldaBexViewState) this.target;
                ListContent.Builder contentBuilder = (ListContent.Builder) arg;
                // A fresh Section.Builder is filled by SectionItemsLambda with kind 3 over the
                // view state, and only its items list is wrapped and added.
                SectionItemsLambda itemsLambda = new SectionItemsLambda(3, caldaBexViewState);
                Intrinsics.checkNotNullParameter(contentBuilder, "<this>");
                Section.Builder sectionBuilder = new Section.Builder();
                itemsLambda.j(sectionBuilder);
                ArrayList arrayList = sectionBuilder.items;
                Section.Items item = new Section.Items(arrayList);
                // Each call adds one more Items entry, so calling this twice with the same builder
                // adds two.
                contentBuilder.items.add(item);
                return Unit.INSTANCE;
            default:
                n1_2 holder = (n1_2) this.target;
                o1_2 entry = (o1_2) arg;
                return holder.a.d(entry.e);
        }
    }
}
