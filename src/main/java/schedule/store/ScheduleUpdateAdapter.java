/*
 * Binds a ScheduleRecord to an UPDATE OR ABORT on schedules that rewrites all ten columns of the
 * row found by scheduleId. Nullable strings and the JSON of the structured fields become SQL NULL
 * when absent, and under OR ABORT a constraint failure aborts just this statement.
 */
package schedule.store;

import app.invalidation.ipc.EntityUpdateAdapter;
import app.invalidation.ipc.SupportDatabase;
import serialization.Converters;
import sqlite.SqlStatement;

public final class ScheduleUpdateAdapter extends EntityUpdateAdapter {
    @Override
    public final String createQuery() {
        // Eleven placeholders: positions 1 to 10 set the columns in the listed order, and 11 is
        // the WHERE key, so bind must write scheduleId twice.
        return "UPDATE OR ABORT `schedules` SET `scheduleId` = ?,`group` = ?,`executionCount`" +
                " = ?,`preparedScheduleInfo` = ?,`schedule` = ?,`scheduleState` = ?," +
                "`scheduleStateChangeDate` = ?,`triggerInfo` = ?," +
                "`triggerSessionId` = ?,`associatedData` = ? WHERE `scheduleId` = ?";
    }

    @Override
    public final void bind(
            SqlStatement
            statement, Object object) {
        ScheduleRecord value = (ScheduleRecord) object;
        statement.bindString(1, value.scheduleId);
        String group = value.group;
        // Nullable text columns are bound with bindNull when absent, so the column is set to NULL
        // rather than left unchanged.
        if (group == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, group);
        }
        statement.bindLong(3, value.executionCount);
        // Converters.toJson turns the structured field into its stored text; a null result stores
        // NULL in preparedScheduleInfo.
        String tmp = Converters.toJson(value.preparedScheduleInfo);
        if (tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tmp);
        }
        String tmp_1 = Converters.toJson(value.schedule);
        if (tmp_1 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, tmp_1);
        }
        // scheduleState and scheduleStateChangeDate are bound directly, with no null branch.
        statement.bindString(6, value.scheduleState);
        statement.bindLong(7, value.scheduleStateChangeDate);
        String tmp_2 = Converters.toJson(value.triggerInfo);
        if (tmp_2 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, tmp_2);
        }
        String triggerSessionId = value.triggerSessionId;
        if (triggerSessionId == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, triggerSessionId);
        }
        String tmp_3 = Converters.toJson(value.associatedData);
        if (tmp_3 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, tmp_3);
        }
        // The same scheduleId as position 1 fills the WHERE placeholder, so the row's id is
        // rewritten to itself.
        statement.bindString(11, value.scheduleId);
    }

    public ScheduleUpdateAdapter(SupportDatabase database_Impl) {
        super(database_Impl, 0);
    }
}
