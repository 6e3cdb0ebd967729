package quincy2

import app.quincy2.VisitReason

/**
 * The visit reasons stored for check-in, with the store they were stored for, as the visit
 * reason screen reads them back before fetching them again.
 */
interface CheckInStorageMapAndStore {
    fun getSolroVexStoreId(): String?

    fun getSolroVex(): List<VisitReason>?
}
