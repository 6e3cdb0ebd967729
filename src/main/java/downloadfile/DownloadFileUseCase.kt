/*
 * Downloads the URL given in the parameters through the repository's retrying executor, writes the
 * returned stream into the parameters' file, and returns that file. The download runs inside the
 * error handler's runsafely block. Any error while writing becomes a Failure holding that one
 * error. A Failure or Empty from the download is passed on unchanged, and nothing is written in
 * that case.
 */
package downloadfile

import app.download.DownloadFileParams
import app.downloadfile.data.DownloadFileContinuation
import app.downloadfile.data.DownloadFileRepositoryImpl
import eu.telmetix.shop.common.Result
import errorhandling.ErrorHandler
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import mo1.a_2
import usecase.UseCase

class DownloadFileUseCase(
    private val downloadFileRepository: DownloadFileRepositoryImpl,
    private val errorHandler: ErrorHandler,
) : UseCase<DownloadFileParams, Result<File>> {
    override suspend operator fun invoke(
        params: DownloadFileParams,
    ): Result<File> {
        val result = errorHandler.runsafely {
            downloadFileRepository.operationExecutor.executeWithRetry(
                DownloadFileContinuation(downloadFileRepository, params.url, null),
                downloadFileRepository.fileStorage,
                0,
                100L,
                1_000L,
                2,
            )
        }

        return when (result) {
            is Result.Success<InputStream> -> {
                val file = params.file
                runCatching {
                    val fos = FileOutputStream(file)
                    a_2.a(result.value, fos)
                    fos.flush()
                    fos.close()
                    // The file is returned only after the stream has been flushed and closed.
                    Result.Success<File>(file, null)
                }.getOrElse { error ->
                    Result.Failure(listOf(error))
                }
            }
            is Result.Failure<InputStream> -> Result.Failure(result.errors)
            Result.Empty -> Result.Empty
        }
    }
}
