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

    // Runs through the batch helper; every batch call deletes only its slice of the list.
    public suspend fun delete(ids: ArrayList<String>) {
        // Only the current batch slice is deleted in each batch call.
        RoomCoroutines.runBatched(ids) { batch -> deleteRows(ArrayList(batch)) }
    }

    // Runs through the batch helper; every batch call deletes only its slice of the list.
    public suspend fun deleteOccurrences(ids: List<String>) {
        // Same as delete: each batch call passes only the current slice.
        RoomCoroutines.runBatched(ids) { batch -> deleteOccurrencesRows(batch) }
    }
}
