/*
 * Exceptions for the file download path, told apart by subclass, each optionally wrapping the
 * underlying cause.
 */
package eu.telmetix.shop.data.file

abstract class FileRepositoryException(cause: Throwable?) : Exception(cause) {

    class DownloadFileFailed : FileRepositoryException {
        constructor() : super(null)
        constructor(throwable: Throwable?) : super(throwable)
    }

    class CreateFileFromResponseFailed : FileRepositoryException {
        constructor() : super(null)
        constructor(throwable: Throwable?) : super(throwable)
    }
}
