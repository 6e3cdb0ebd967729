/*
 * Deletes the automation_trigger_data rows that belong to one scheduleId and whose triggerId is in
 * the given set. It builds the SQL text for the set's size, compiles it, binds the schedule id and
 * then each trigger id in order, and runs the delete inside a transaction.
 */
package schedule.store;

import app.common.util.StringBuilders;
import app.invalidation.ipc.SupportDatabase;
import com.google.android.gms.internal.ads.dc0_2;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import sqlite.SqlStatement;

public final class DeleteTriggersCallable implements Callable {

    public final ScheduleDatabase database;
    public final Set<String> triggerIds;
    public final String scheduleId;

    public DeleteTriggersCallable(ScheduleDatabase database, String scheduleId, Set<String> triggerIds) {
        this.database = database;
        this.triggerIds = triggerIds;
        this.scheduleId = scheduleId;
    }

    @Override
    public final Object call() throws Exception {
        StringBuilder stringBuilder = StringBuilders.newBuilder("DELETE FROM " +
                "automation_trigger_data WHERE scheduleId = ? AND triggerId IN (");
        Set<String> triggerIds = this.triggerIds;
        // The finished SQL must hold one placeholder per trigger id, because the loop below binds
        // indices 2 through size + 1.
        dc0_2.a(stringBuilder, triggerIds.size());
        stringBuilder.append(") ");
        SupportDatabase db = this.database.supportDatabase;
        SqlStatement stmt = db.compileStatement(stringBuilder.toString());
        // Index 1 is the scheduleId placeholder, the first one in the text.
        stmt.bindString(1, this.scheduleId);

        // For triggerIds {a, b, c} the loop binds a to 2, b to 3 and c to 4, in the set's
        // iteration order.
        int index = 2;
        for (String triggerId : triggerIds) {
            stmt.bindString(index, triggerId);
            index++;
        }

        // The statement is compiled and bound before the transaction opens.
        db.beginTransaction();
        try {
            stmt.execute();
            // The transaction is marked successful only after execute returns; if execute throws,
            // endTransaction still runs in finally, without that mark.
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }

}
