package app.quincy2

/**
 * Visit reasons are saved under the areaId passed in.
 */
interface SolroVexStore {
    fun saveSolroVex(areaId: String, solroVex: List<VisitReason>)
    fun clearSolroVex()
    fun clear()
    fun saveCheckInDetails(checkInDetails: CheckInDetails)
}
