/*
 * Returns a value when invoked: kind 0 returns just Unit, and any other kind builds a list of
 * catalog entries from the image metadata held by LiveChatStateMapper, read again on every call.
 */
package app.topnavigation;

import app.bitmap.ImageMetadata;
import app.bitmap.LiveChatStateMapper;

import app.catalog.Catalog;

import app.di.ZeroComparator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectAvailableItems implements Function0 {
    public final int kind;

    public CollectAvailableItems(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;

            default:
                // Sorts the metadata and keeps the entries that are present, in order.
                List list = CollectionsKt.o0((Iterable) (List) LiveChatStateMapper.imageMetadata.getValue(), new ZeroComparator<>());
                // The result is a new list each time, so callers may keep or change it without
                // affecting later calls.
                List result = new ArrayList();
                int i = 0;
                // The size is read once before the loop, and entries whose toEntry() returns null
                // are dropped, so the result can be shorter than the metadata or empty.
                for (int m = ((Collection) list).size(); i < m; i++) {
                    Catalog.Entry entry = ((ImageMetadata) list.get(i)).toEntry();
                    if (entry != null) {
                        result.add(entry);
                    }
                }
                return result;
        }
    }
}
