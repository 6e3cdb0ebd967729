/*
 * Writes each incoming sample to one track as a single timed sample, and keeps a format that
 * follows the offset read from the d12 adjuster. The keyed constructor supplies the format that a
 * passes to the track. b then casts output, trackOutput and the format, so it needs a to have run
 * first.
 */
package app.config

import com.google.android.gms.internal.ads.bu3
import com.google.android.gms.internal.ads.cs3
import com.google.android.gms.internal.ads.d12
import com.google.android.gms.internal.ads.g2_2
import com.google.android.gms.internal.ads.h3_2
import com.google.android.gms.internal.ads.mb_2
import com.google.android.gms.internal.ads.su1
import com.google.android.gms.internal.ads.xz0_2
import com.google.android.gms.internal.ads.yb_2

class TsSampleWriter : mb_2 {
	var output: Any? = null
	var trackOutput: Any? = null
	var sampleWriter: Any? = null

	constructor(keyBase64: String) {
		// The format starts from a builder given the video/mp2t type and keyBase64.
		val builder = cs3()
		builder.a("video/mp2t")
		builder.d(keyBase64)
		val format = bu3(builder)
		sampleWriter = format
	}

	constructor()

	override fun a(output: d12, trackFactory: g2_2, trackInfo: yb_2) {
		this.output = output

		trackInfo.a()
		trackInfo.b()
		val trackOutput = trackFactory.x(trackInfo.d, 5)
		this.trackOutput = trackOutput

		trackOutput.f(sampleWriter as bu3?)
	}

	override fun b(sample: su1) {
		xz0_2.d(output as d12?)
		val adjuster = output as d12
		// Under the adjuster's lock, a set c gives c plus offset b, and otherwise d() gives the
		// timestamp; for example, c=1000 and b=500 give 1500.
		val timestampUs: Long = synchronized(adjuster) {
			val lastTimestampUs = adjuster.c
			if (lastTimestampUs != -9223372036854775807L) lastTimestampUs + adjuster.b else adjuster.d()
		}
		val offsetUs: Long = synchronized(adjuster) {
			adjuster.b
		}
		// Nothing is written until both the timestamp and the offset are set
		if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
			val format = sampleWriter as bu3
			// A changed offset rebuilds the format with builder field q set to it and re-sends
			// that format to the track.
			if (offsetUs != format.r) {
				val builder = cs3(format)
				builder.q = offsetUs
				val updatedFormat = bu3(builder)
				sampleWriter = updatedFormat
				(trackOutput as h3_2).f(updatedFormat)
			}
			// The sample's s() size is the data length, and one sample is then committed at the
			// timestamp with flags 1 and offset 0.
			val size = sample.s()
			(trackOutput as h3_2).c(size, sample)
			(trackOutput as h3_2).a(timestampUs, 1, size, 0, null)
		}
	}
}
