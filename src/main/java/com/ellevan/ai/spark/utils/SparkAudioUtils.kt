/*
 * Wraps raw PCM samples in a 44-byte WAV header and can turn the result into an uppercase hex
 * string. pacToWavString calls addWavHeader and then bytesToHex, and returns null if writing the
 * header throws IOException. Header integers go through the two ByteBuffer helpers as
 * little-endian bytes, as the RIFF layout requires.
 */
package com.ellevan.ai.spark.utils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

object SparkAudioUtils {

    fun pacToWavString(pcm: ByteArray, sampleRate: Int, channels: Int, bitsPerSample: Int): String? {
        var result: String? = null
        try {
            var byteArray = addWavHeader(pcm, sampleRate, channels, bitsPerSample)
            result = bytesToHex(byteArray)
        } catch (e: IOException) {
            // a failed header write leaves the result null
        }
        return result
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789ABCDEF".toCharArray()
        // Two characters per byte, high nibble then low nibble, so byte -1 masks to 0xFF and
        // becomes "FF".
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    @Suppress("SameParameterValue")
    @Throws(IOException::class)
    fun addWavHeader(
        pcmData: ByteArray,
        sampleRate: Int,
        channels: Int,
        bitsPerSample: Int
    ): ByteArray {
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data, so
        // 1000 PCM bytes give 1036.
        val totalDataLen = pcmData.size + 36
        // Bytes of audio per second; for 16000 Hz, 1 channel and 16 bits this is 16000 * 1 * 16 /
        // 8 = 32000.
        val byteRate = sampleRate * channels * bitsPerSample / 8
        val out = ByteArrayOutputStream()

        // RIFF chunk descriptor
        out.write("RIFF".toByteArray())
        out.write(intToLittleEndian(totalDataLen))
        out.write("WAVE".toByteArray())

        // fmt sub-chunk
        out.write("fmt ".toByteArray())
        out.write(intToLittleEndian(16)) // Subchunk1Size for PCM
        out.write(shortToLittleEndian(1.toShort())) // AudioFormat PCM
        out.write(shortToLittleEndian(channels.toShort())) // NumChannels
        out.write(intToLittleEndian(sampleRate)) // SampleRate
        out.write(intToLittleEndian(byteRate)) // ByteRate
        // Bytes per sample frame across all channels, which is 2 for 16-bit mono.
        out.write(shortToLittleEndian((channels * bitsPerSample / 8).toShort())) // BlockAlign
        out.write(shortToLittleEndian(bitsPerSample.toShort())) // BitsPerSample

        // data sub-chunk
        out.write("data".toByteArray())
        out.write(intToLittleEndian(pcmData.size)) // Subchunk2Size
        out.write(pcmData)
        out.flush()
        return out.toByteArray()
    }

    private fun intToLittleEndian(value: Int): ByteArray {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()
    }

    private fun shortToLittleEndian(value: Short): ByteArray {
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(value).array()
    }
}
