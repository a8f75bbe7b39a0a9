/*
 * Holds an image-generation task response: the task id, a status string and the result strings,
 * each of which may be null.
 */
package com.ellevan.ai.spark.data.bean.resp

/**
 * 返回体 - 生图返回数据
 */
data class SparkCreateImageData(
    val taskId: String?,
    val taskStatus: String?,
    val results: List<String>?

) {
    /**
     * Status strings that taskStatus is compared against.
     */
    companion object {
        // 任务结束-未知
        const val SPARK_TASK_STATUS_UNKNOWN = "UNKNOWN"

        // 任务结束-成功
        const val SPARK_TASK_STATUS_SUCCEEDED = "SUCCEEDED"

        // 任务结束-失败
        const val SPARK_TASK_STATUS_FAILED = "FAILED"
    }

}
