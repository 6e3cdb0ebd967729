package app.quincy2

/**
 * Visit reasons are saved under the areaId passed in.
 */
interface SolroVexStore {
    fun saveSolroVex(areaId: String, solroVex: List<VisitReason>)
    fun clearSolroVex()
    fun clear()
    fun saveCheckInDetails(checkInDetails: CheckInDetails)

    /** Saves a store's visit reasons, as the deeplink screen stores a check-in's ([timeStamp] is its time). */
    operator fun invoke(storeId: String, solroVex: List<VisitReason>, timeStamp: Long) = saveSolroVex(storeId, solroVex)
}
