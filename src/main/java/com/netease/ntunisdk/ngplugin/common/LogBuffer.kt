package com.netease.ntunisdk.ngplugin.common

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/** Copy of the pharos log kept while debugging is on; once writing starts it is saved to pharos_log.txt in the app's files dir. */
class LogBuffer private constructor() {
    val enabled = AtomicBoolean(false)
    private val text = StringBuilder()
    private var file: File? = null

    @Synchronized
    fun append(msg: String) {
        text.append(msg)
        file?.let { save(it) }
    }

    @Synchronized
    fun startWriting() {
        if (file == null) {
            file = try {
                File(PharosLog.getAppContext().filesDir, "pharos_log.txt")
            } catch (e: Exception) {
                null
            }
        }
        file?.let { save(it) }
    }

    private fun save(target: File) {
        try {
            PharosLog.writeFile(target, text.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val INSTANCE = LogBuffer()

        @JvmStatic
        fun instance(): LogBuffer = INSTANCE
    }
}
