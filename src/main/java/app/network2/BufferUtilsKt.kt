/*
 * Reads a Source into a new Buffer, closing it via use.
 */
package app.network2

import app.socket.Buffer
import network.Source

internal suspend fun Source.readBuffer(): Buffer {
    return use { source ->
        val buffer = Buffer()
        source.read(buffer)
        buffer
    }
}
