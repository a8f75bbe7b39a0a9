/*
 * Deletes a file or directory tree depth-first, and returns false at the first entry that cannot
 * be removed.
 */
package com.ellevan.ai.spark.utils

import java.io.File

object SparkFileUtils {

    @JvmStatic
    fun deleteFile(dir: File): Boolean {
        if (dir.isDirectory) {
            dir.listFiles()?.forEach {
                if (!deleteFile(it)) {
                    return false
                }
            }
        }
        return dir.delete()
    }
}
