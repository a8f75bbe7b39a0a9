/*
 * Wraps one private SharedPreferences file named spark_sp as a lazily created singleton. put
 * writes a String, Int, Long or Boolean, either asynchronously with apply or synchronously with
 * commit. The typed getters read those values back, falling back to a default the caller supplies.
 */
package com.ellevan.ai.spark.utils

import android.content.Context
import android.content.SharedPreferences
import com.ellevan.ai.spark.activity.SparkApp

class SparkSpUtils private constructor() {
    companion object {
        fun getInstance(): SparkSpUtils = SpUtilHolder.instance
        private const val SP_NAME = "spark_sp"
    }

    /**
     * The holder is initialised on the first getInstance call, and the constructor reads
     * SparkApp.app, so that must already be set by then.
     */
    private object SpUtilHolder {
        val instance = SparkSpUtils()
    }

    private val sharedPreferences: SharedPreferences =
        SparkApp.app.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * With isCommit true the call blocks until the write is on disk; the default false queues it
     * with apply. A null value or any other type, such as Float or Double, throws
     * NullPointerException and writes nothing.
     */
    fun put(key: String, value: Any?, isCommit: Boolean = false) {
        if (isCommit) {
            when (value) {
                is String -> sharedPreferences.edit().putString(key, value).commit()
                is Int -> sharedPreferences.edit().putInt(key, value).commit()
                is Long -> sharedPreferences.edit().putLong(key, value).commit()
                is Boolean -> sharedPreferences.edit().putBoolean(key, value).commit()
                else -> throw NullPointerException("type is error")
            }
        } else {
            when (value) {
                is String -> sharedPreferences.edit().putString(key, value).apply()
                is Int -> sharedPreferences.edit().putInt(key, value).apply()
                is Long -> sharedPreferences.edit().putLong(key, value).apply()
                is Boolean -> sharedPreferences.edit().putBoolean(key, value).apply()
                else -> throw NullPointerException("type is error")
            }
        }
    }

    /**
     * A stored value wins over defaultVal; with the default of null, a missing key returns null.
     */
    fun getString(key: String, defaultVal: String? = null): String? {
        val result = sharedPreferences.getString(key, defaultVal)
        return result ?: defaultVal
    }

    fun getInt(key: String, defaultVal: Int): Int {
        return sharedPreferences.getInt(key, defaultVal)
    }

    fun getBoolean(key: String, defaultVal: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultVal)
    }

    fun getLong(key: String, defaultVal: Long): Long {
        return sharedPreferences.getLong(key, defaultVal)
    }

    /**
     * Asynchronously removes every key in spark_sp, including the stored purchase tokens and the
     * review flag.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
