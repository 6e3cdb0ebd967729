/*
 * Shared prepared statement that deletes every row of schedules whose group equals its one bound
 * argument; group is back-quoted because GROUP is an SQL keyword.
 */
package schedule.store;

import app.invalidation.ipc.SharedSqlStatement;
import app.invalidation.ipc.SupportDatabase;

public final class ScheduleDeleteByGroupQuery extends SharedSqlStatement {
    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM schedules WHERE `group` = ?";
        return _query;
    }

    public ScheduleDeleteByGroupQuery(SupportDatabase database_Impl) {
        super(database_Impl);
    }
}
