/*
 * Provides three static helpers in a companion object: building a shared flow whose arguments can
 * be swapped for defaults by a bit mask, POSTing a byte stream over HTTPS and collecting the full
 * response, and drawing a QR code into a scaled, centered bit matrix. postBody writes the whole
 * request body, closes it, and only then hands the connection to getHttpResponse. The interface
 * overrides on the instance have empty bodies or return a constant. The two lateinit properties
 * must be assigned before any read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.netease.ntunisdk.ngplugin.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.netease.gpdd.fcount.network.InputReadError
import com.netease.kol.api.IAPIService
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.util.HashMap
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.internal.Symbol

class QrCodeHttpUtil : BitmapProcessor, ActivityCallback {

    companion object {

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, and the
         * same holds for appHandler.
         */
        lateinit var api: IAPIService

        lateinit var appHandler: EmptyMarker14

        @JvmField
        val NO_VALUE = Symbol("NO_VALUE")

        /**
         * Creates a shared flow; each set bit of [defaultsMask] replaces the matching argument
         * with its default (replay 0, no extra buffer, suspend on overflow).
         */
        @JvmStatic
        fun <T> mutableSharedFlow(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: BufferOverflow?,
            defaultsMask: Int
        ): SharedFlowImpl<T> {
            // Copies are kept so the mask checks below can overwrite them without touching the
            // parameters.
            var replayCount = replay
            var extraCapacity = extraBufferCapacity
            var overflow = onBufferOverflow
            // Each bit is tested on its own, so a defaultsMask of 5 resets replay to 0 and the
            // overflow strategy to SUSPEND while keeping the given extraBufferCapacity.
            if ((defaultsMask and 1) != 0) {
                replayCount = 0
            }
            if ((defaultsMask and 2) != 0) {
                extraCapacity = 0
            }
            if ((defaultsMask and 4) != 0) {
                overflow = BufferOverflow.SUSPEND
            }
            if (replayCount < 0) {
                throw IllegalArgumentException(
                    "replay cannot be negative, but was $replayCount"
                )
            }
            if (extraCapacity < 0) {
                throw IllegalArgumentException(
                    "extraBufferCapacity cannot be negative, but was $extraCapacity"
                )
            }
            // A dropping strategy needs some buffer to drop from. Replay 0, extra 0 and
            // DROP_OLDEST throw here, and so does a null strategy with both counts at zero. A null
            // strategy with a positive count passes this check and fails at the non-null assertion
            // below.
            if (!(replayCount > 0 || extraCapacity > 0 || overflow == BufferOverflow.SUSPEND)) {
                throw IllegalArgumentException(
                    "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $overflow"
                )
            }
            // Int addition wraps, so a replay of Int.MAX_VALUE plus an extra capacity of 1 goes
            // negative and is clamped to Int.MAX_VALUE.
            val totalCapacity = extraCapacity + replayCount
            // an overflowing sum means an unbounded buffer
            val bufferCapacity = if (totalCapacity < 0) Int.MAX_VALUE else totalCapacity
            return SharedFlowImpl(replayCount, bufferCapacity, overflow!!)
        }

        /**
         * Reads the whole body into memory before reading the status, message and headers. The
         * buffer starts at a minimum of 8192 bytes. An error status surfaces as an IOException
         * from getInputStream, not as a returned response.
         */
        private fun getHttpResponse(connection: HttpsURLConnection): HttpResponse2 {
            val inputStream = connection.getInputStream()
            val byteArrayOutputStream = ByteArrayOutputStream(
                Math.max(
                    8192,
                    inputStream.available()
                )
            )
            IoUtils.copy(inputStream, byteArrayOutputStream)
            val responseBody = byteArrayOutputStream.toByteArray()
            val responseCode = connection.getResponseCode()
            val responseMessage = connection.getResponseMessage()
            val headerFields: Map<String, List<String>> = connection.getHeaderFields()
            return HttpResponse2(responseCode, responseMessage, headerFields, responseBody)
        }

        @JvmStatic
        @Throws(InputReadError::class, IOException::class, SecurityException::class)
        fun postBody(
            url: String,
            requestHeaders: Map<String, String>,
            inputStream: ByteArrayInputStream
        ): HttpResponse2 {
            // Any other scheme, including plain http, is rejected with IllegalArgumentException
            // before a connection is opened.
            require(url.startsWith("https://")) { "protocol not supported: $url" }
            val httpsURLConnection = URL(url).openConnection() as HttpsURLConnection
            try {
                httpsURLConnection.setRequestMethod("POST")
                // Both connecting and each read wait at most 12 seconds.
                httpsURLConnection.setConnectTimeout(12000)
                httpsURLConnection.setReadTimeout(12000)
                httpsURLConnection.setRequestProperty("Accept-Charset", "UTF-8")
                httpsURLConnection.setRequestProperty("User-Agent", "FCount SDK - Android")
                httpsURLConnection.setRequestProperty("Connection", "Keep-Alive")
                httpsURLConnection.setRequestProperty("Cache-Control", "no-cache")
                httpsURLConnection.setRequestProperty("Transfer-Encoding", "chunked")
                // The caller's headers are applied after the defaults, so a caller entry with the
                // same key replaces the default value.
                val iterator = requestHeaders.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    httpsURLConnection.setRequestProperty(entry.key, entry.value)
                }
                // Chunked streaming sends the body in 16 KB chunks without knowing its length up
                // front, and it must be set before getOutputStream is called.
                httpsURLConnection.setChunkedStreamingMode(16384)
                httpsURLConnection.setDoInput(true)
                httpsURLConnection.setDoOutput(true)
                httpsURLConnection.setUseCaches(false)
                val outputStream = httpsURLConnection.getOutputStream()
                // use closes the stream after the copy loop, which ends the chunked body before
                // the response is requested.
                outputStream.use { stream ->
                    val buffer = ByteArray(16384)
                    while (true) {
                        // Failures reading the caller's stream are rethrown as InputReadError,
                        // while failures writing to the connection escape as plain IOException.
                        val read = try {
                            inputStream.read(buffer)
                        } catch (e: IOException) {
                            throw InputReadError("Unable to read the input stream", e)
                        }
                        // A negative count signals end of stream.
                        if (read <= -1) {
                            break
                        }
                        // A zero-length read writes nothing and the loop tries again.
                        if (read == 0) {
                            continue
                        }
                        stream.write(buffer, 0, read)
                    }
                }
                val responseBody: HttpResponse2 = getHttpResponse(httpsURLConnection)
                httpsURLConnection.disconnect()
                return responseBody
            } catch (e: Throwable) {
                httpsURLConnection.disconnect()
                throw e
            }
        }

        /**
         * The requested width and height act only as minimums. Each QR module becomes a square of
         * whole pixels, and the module grid is centered in the output.
         */
        @JvmStatic
        fun encodeQrCode(
            contents: String,
            format: BarcodeFormat,
            width: Int,
            height: Int,
            hints: HashMap<EncodeHintType, Any>
        ): BitMatrixResult {
            // Used unless the hints override them, and the quiet zone is counted in modules.
            var errorCorrectionLevel = ErrorCorrectionLevel.L
            var quietZone = 4
            require(!contents.isEmpty()) { "Found empty contents" }
            require(format == BarcodeFormat.QR_CODE) { "Can only encode QR_CODE, but got $format" }
            // Zero is accepted, and the output is then sized to the matrix plus the quiet zone on
            // both sides.
            require(!(width < 0 || height < 0)) { "Requested dimensions are too small: " + width + 'x' + height }
            // The hint's toString must equal an enum name such as "H", or valueOf throws
            // IllegalArgumentException. A MARGIN hint that does not parse as an Int throws
            // NumberFormatException.
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel =
                    ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION)!!.toString())
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = hints.get(EncodeHintType.MARGIN)!!.toString().toInt()
            }
            val matrix = Encoder.encode(contents, errorCorrectionLevel, hints).matrix
                ?: throw IllegalStateException()

            val matrixWidth: Int = matrix.width
            val matrixHeight: Int = matrix.height
            // For a 21x21 matrix with quiet zone 4, the padded size is 29. A 100x100 request gives
            // a scale of 100/29 = 3, a drawn width of 63 and an offset of (100-63)/2 = 18.
            val outputWidth = Math.max(width, matrixWidth + quietZone * 2)
            val outputHeight = Math.max(height, matrixHeight + quietZone * 2)

            val scaleByWidth = outputWidth / (matrixWidth + quietZone * 2)
            val scaleByHeight = outputHeight / (matrixHeight + quietZone * 2)
            val scale = Math.min(scaleByWidth, scaleByHeight)
            // The offset centers only the modules, so the quiet zone is whatever margin remains on
            // each side rather than exactly quietZone times scale.
            val xOffset = (outputWidth - (matrixWidth * scale)) / 2
            val yOffset = (outputHeight - (matrixHeight * scale)) / 2
            val result = BitMatrixResult(outputWidth, outputHeight)
            // x and y are the top-left pixel of the current module.
            var x = xOffset
            var y = yOffset

            var matrixY = 0
            while (matrixY < matrixHeight) {
                var matrixX = 0
                while (matrixX < matrixWidth) {
                    // A module value of 1 means dark, and every other value leaves the pixels
                    // clear.
                    if (matrix.get(matrixX, matrixY).toInt() == 1) {
                        // fill a scale x scale block for this module
                        require(!(y < 0 || x < 0)) { "Left and top must be nonnegative" }
                        require(scale >= 1) { "Height and width must be at least 1" }
                        val right = x + scale
                        val bottom = y + scale
                        require(!(bottom > result.height || right > result.width)) {
                            "The region must fit inside the matrix"
                        }
                        for (regionY in y until bottom) {
                            val rowOffset = result.rowSize * regionY
                            for (regionX in x until right) {
                                // Bits are packed 32 to an Int with rowSize Ints per row, so
                                // regionX 40 sets bit 8 of word 1 in that row.
                                val index = regionX / 32 + rowOffset
                                result.bits[index] = result.bits[index] or (1 shl (regionX and 0x1f))
                            }
                        }
                    }
                    matrixX += 1
                    x += scale
                }
                matrixY += 1
                y += scale
                // Each new module row starts again at the left offset.
                x = xOffset
            }
            return result
        }
    }

    /**
     * Leaves the output bitmap untouched.
     */
    override fun renderTo(input: Bitmap?, output: Bitmap?) {

    }

    /**
     * Reports false for every input without reading the bitmap.
     */
    override fun applyEffect(context: Context?, bitmap: Bitmap?, strength: Float): Boolean {
        return false
    }

    /**
     * Ignores the activity it is given.
     */
    override fun onActivity(activity: Activity?) {

    }

    /**
     * Holds no resources, so there is nothing to free.
     */
    override fun release() {

    }

}
