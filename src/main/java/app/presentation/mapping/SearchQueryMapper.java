/*
 * Kind 0 copies a Content with the fixed value 191, and kind 1 formats a facet as its quoted value
 * followed by its label.
 */
package app.presentation.mapping;

import app.cache.util.FacetsResponse;
import kotlin.jvm.functions.Function1;
import app.layout.util.VariationType;

public final class SearchQueryMapper implements Function1 {

    // 0: resets part of the content, 1: formats a search query
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Content.copy((Content) obj, null, null, null, false, 191);
            default:
                // For example, a value of 42 with the label "cm" becomes "'42' cm".
                StringBuilder sb = new StringBuilder("'");
                sb.append(((FacetsResponse) obj).getValue());
                sb.append("' ");
                sb.append(((FacetsResponse) obj).getLabel());
                return sb.toString();
        }
    }

    public SearchQueryMapper() {
        kind = 0;
    }

    /**
     * The VariationType argument only selects kind 1; it is not stored.
     */
    public SearchQueryMapper(VariationType variationType) {
        kind = 1;
    }
}
