/*
 * Dagger factory that builds a new HistoryDividerMapper on each get(), wiring in a new e1_2 and a
 * new ConversationItemIdGenerator.
 */
package app.providers2;

import app.compare.ConversationItemIdGenerator;
import com.google.android.gms.internal.vision.e1_2;
import dagger.internal.Factory;

public final class ClientProvider implements Factory {
    @Override
    public final Object get() {
        return new HistoryDividerMapper(new e1_2(), new ConversationItemIdGenerator());
    }
}
