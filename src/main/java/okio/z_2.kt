/*
 * Adapts a java.io InputStream to an okio Source, reading directly into the sink's tail segment
 * under the given Timeout; close and timeout delegate.
 */
package okio

import java.io.IOException
import java.io.InputStream

private class z_2(private val input: InputStream, private val timeout: Timeout) : Source {

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // One call fills at most the space left in the tail: with its limit at Segment.SIZE
            // minus 100 and byteCount 1000, only 100 bytes are requested.
            val maxToCopy =
                minOf(byteCount, (Segment.SIZE - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // An empty tail taken only for this read is unlinked and pooled, so the buffer
                // keeps no empty segment.
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            if (isAndroidGetsocknameError(e)) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}
