/*
 * Click callback that sends the captured LinkedText's link as BreakdownIntent.LinkClicked.
 */
package app.ui.composables;

import blocks.LinkedText;

import breakdown.BreakdownIntent;
import kotlin.Unit;

public final class QueryForwarder implements oj1.l_2 {
    public final LinkedText query;
    public final oj1.l_2 onQuery;

    public QueryForwarder(LinkedText query, oj1.l_2 onQuery) {
        this.query = query;
        this.onQuery = onQuery;
    }

    @Override // oj1.l_2
    public final Object j(Object obj) {
        String it = (String) obj;
        String link = this.query.link;
        // The string argument is ignored, and a null link sends nothing.
        if (link != null) {
            this.onQuery.j(new BreakdownIntent.LinkClicked(link));
        }
        return Unit.INSTANCE;
    }
}
