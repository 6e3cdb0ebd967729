/*
 * Static helpers that wrap sinks and sources in buffered versions, and adapt a Socket's streams or
 * a plain InputStream into sink and source objects that carry a timeout. For a socket, one
 * SocketTimeout is built and given both to the stream adapter and to the outer Timeout wrapper, so
 * both share it.
 */
package app.socket;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import timeout.SocketTimeout;

public final class SocketStreamsKt {

public static final BufferedSink bufferedSink(Sink sink) {
    // A null receiver throws here, before any buffer is built.
    Intrinsics.checkNotNullParameter(sink, "<this>");
    return new BufferedSink(sink);
}

public static final BufferedSource bufferedSource(Source source) {
    Intrinsics.checkNotNullParameter(source, "<this>");
    return new BufferedSource(source);
}

public static final TimeoutSink sinkOf(Socket socket) throws IOException {
    SocketTimeout timeout = new SocketTimeout(socket);
    OutputStream outputStream = socket.getOutputStream();
    Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
    OutputStreamSink sink = new OutputStreamSink(outputStream, timeout);
    return new TimeoutSink(timeout, sink);
}

public static final TimeoutSource sourceOf(Socket socket) throws IOException {
    SocketTimeout timeout = new SocketTimeout(socket);
    InputStream inputStream = socket.getInputStream();
    Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
    InputStreamSource source = new InputStreamSource(inputStream, timeout);
    return new TimeoutSource(timeout, source);
}

public static final InputStreamSource sourceFrom(InputStream inputStream) {
    Intrinsics.checkNotNullParameter(inputStream, "<this>");
    // A plain stream gets a fresh Timeout, not one bound to a socket.
    return new InputStreamSource(inputStream, new Timeout());
}
}
