/*
 * Builds one combined list of pages. It optionally moves the pager one page before an anchor,
 * reads a page-sized batch from the pager, and takes the key of the first page in that batch. It
 * then loads remote pages for that key and appends them after the cached ones.
 */
package app.paging;

import kotlin.collections.CollectionsKt;
import app.functional.Lists;
import app.functions2.Anchor;
import app.functions2.Pager;
import kotlin.jvm.functions.Function0;
import app.pages.Page;
import app.pages.PageReader;

import java.util.Collection;
import java.util.List;

public final class PagedHistoryLoader implements Function0 {
    public final Anchor anchor;
    public final Pager pager;
    public final RemoteSource remoteSource;

    public PagedHistoryLoader(Anchor anchor, Pager pager, RemoteSource remoteSource) {
        this.anchor = anchor;
        this.pager = pager;
        this.remoteSource = remoteSource;
    }

    @Override
    public Object invoke() {
        int skip;
        Anchor anchor = this.anchor;
        Pager pager = this.pager;
        if (anchor != null) {
            skip = pager.positionOf(anchor);
            // With an anchor at position 30 and pageSize 10, the pager is moved to 20.
            pager.seek(skip - pager.pageSize);
        }
        // skip is reused here only as the batch size, and the anchor position computed above is
        // not used again.
        skip = pager.pageSize;
        Integer key = null;
        List cached = PageReader.readPage(pager, null, skip, null);
        Page lastCached = (Page) CollectionsKt.firstOrNull(cached);
        if (lastCached != null) {
            key = lastCached.key;
        }
        List remote = this.remoteSource.loadPage(key);
        // For example, cached pages [P with key 5, Q] and remote pages [A, B, C] give [P, Q,
        // Page(null, 5), B, C]. With no cached page the key stays null, and the remote list is
        // appended unchanged.
        if (key != null && (!remote.isEmpty())) {
            Page next = (Page) CollectionsKt.lastOrNull(remote);
            List restRemote = CollectionsKt.drop((Iterable) remote, 1);
            next.getClass();
            // The remaining remote pages follow a page that carries only the cached key
            remote = CollectionsKt.plus((Collection) Lists.listOf(new Page(null, key)), (Iterable) restRemote);
        }
        return CollectionsKt.plus((Collection)cached, (Iterable)remote);
    }
}
