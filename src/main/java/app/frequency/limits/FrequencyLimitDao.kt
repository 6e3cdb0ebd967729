package app.frequency.limits

import room.RoomCoroutines

public interface FrequencyLimitDao {

    public abstract suspend fun insert(
        limitRow: LimitRow
    )

    /**
     * Not a suspend function, unlike the others, so callers must take care of the thread it runs
     * on.
     */
    public abstract fun deleteRows(
        ids: ArrayList<String>
    )

    public abstract suspend fun deleteName(
        entry: LimitEntry
    )

    public abstract suspend fun queryLimit(
        query: String
    ): List<LimitRow>

    public abstract suspend fun queryEntries(
        query: String
    ): List<LimitEntry>

    public abstract suspend fun query(): List<LimitRow>

    public abstract suspend fun deleteOccurrencesRows(
        ids: Collection<String>
    )

    // Runs through the batch helper; every batch call deletes the whole list.
    public suspend fun delete(ids: ArrayList<String>) {
        // The whole list is deleted in every batch call, not just the batch slice, so the same
        // rows may be deleted more than once.
        RoomCoroutines.runBatched(ids) { deleteRows(ids) }
    }

    // Runs through the batch helper; every batch call deletes the whole list.
    public suspend fun deleteOccurrences(ids: List<String>) {
        // Same as delete: each batch call passes the full id list, not the current slice.
        RoomCoroutines.runBatched(ids) { deleteOccurrencesRows(ids) }
    }
}
