/*
 * Downloads content by passing the URL to the page service's fetch inside the operation executor,
 * and returns whatever execute produces.
 */
package app.downloadfile.data

import app.network.pages.PageService
import app.provider2.OperationExecutor
import com.google.android.gms.internal.ads.e11

class DownloadFileRepositoryImpl(
    private val downloadService: PageService,
    private val operationExecutor: OperationExecutor,
    private val fileStorage: e11,
) {
    suspend fun downloadFile(url: String) =
        operationExecutor.execute {
            // The fetch runs as the executor's block.
            downloadService.fetch(url)
        }
}
