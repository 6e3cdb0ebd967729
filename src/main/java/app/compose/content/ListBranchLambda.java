/*
 * Fills a d0_2 lazy list scope in one of two ways, chosen by which constructor built the object.
 * The list constructor (kind 0) adds one GalleryItemContent entry per item, keyed by ItemKey. The
 * ListType constructor (kind 1) adds either flag rows or variation rows, depending on the ListType
 * ordinal; each kind of row has its own key lambda, and both share the body callback. Fields are
 * stored as Object and cast back per branch, so what each holds depends on kind.
 */
package app.compose.content;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import lazy.layout.d0_2;
import oj1.p_2;
import app.ui.settings.FlagItemRow;
import app.ui.settings.FlagKeyLambda;
import app.ui.settings.ListType;
import app.ui.settings.VariationItemRow;
import app.ui.settings.VariationKeyLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListBranchLambda implements oj1.l_2 {

    /**
     * 0 selects the gallery list and 1 the settings list. v treats any non-zero value as the
     * settings branch.
     */
    public final int kind;
    public final Object items;
    public final Object content;
    public final Object extras;
    public final oj1.l_2 body;

    /**
     * extra is stored in extras, while body goes to body. GalleryItemContent later receives them
     * in the order content, body, extras.
     */
    public ListBranchLambda(List items, p_2 content, oj1.l_2 body, oj1.l_2 extra) {
        kind = 0;
        this.items = items;
        this.content = content;
        this.body = body;
        this.extras = extra;
    }

    /**
     * Here items holds the ListType, content holds the flag list, and extras holds the variation
     * list.
     */
    public ListBranchLambda(ListType listType, ArrayList flags, ArrayList variations, oj1.l_2 body) {
        kind = 1;
        this.items = listType;
        this.content = flags;
        this.extras = variations;
        this.body = body;
    }

    @Override
    public final Object j(Object lazyDsl) {
        switch (kind) {
            case 0: {
                List items = (List) this.items;
                p_2 content = (p_2) this.content;
                oj1.l_2 extras = (oj1.l_2) this.extras;

                d0_2 dsl = (d0_2) lazyDsl;
                // The entry count is items.size(), so an empty list adds nothing. The key provider
                // and the item content both read the same list object.
                dsl.f(
                        items.size(),
                        null,
                        new ItemKey(items),
                        new v1.f_2(2039820996, true, new GalleryItemContent(
                                items,
                                content,
                                this.body,
                                extras
                        ))
                );

                return Unit.INSTANCE;
            }
            default: {
                ListType listType;
                ArrayList flags;
                ArrayList variations;
                listType = (ListType) this.items;
                flags = (ArrayList) this.content;
                variations = (ArrayList) this.extras;

                d0_2 lazyContentSlotApi = (d0_2) lazyDsl;
                // Throws if the scope is null, before any list is read.
                Intrinsics.checkNotNullParameter(lazyContentSlotApi, "$this$LazyOrientationAwareLayout");

                // Ordinal 0 shows flags and ordinal 1 shows variations. Only the matching list's
                // size is read. Any other ordinal reaches the default throw.
                switch (listType.ordinal()) {
                    case 0: {
                        lazyContentSlotApi.f(
                                flags.size(),
                                null,
                                new FlagKeyLambda(flags),
                                new v1.f_2(802480018, true, new FlagItemRow(flags, this.body))
                        );
                        break;
                    }
                    case 1: {
                        lazyContentSlotApi.f(
                                variations.size(),
                                null,
                                new VariationKeyLambda(variations),
                                new v1.f_2(802480018, true, new VariationItemRow(variations, this.body))
                        );
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // Both settings cases break out to here, so the result is Unit.INSTANCE whichever
                // list was added.
                return Unit.INSTANCE;
            }
        }
    }
}
