/*
 * Wraps the SharedPreferences file "spark_device_sp" in one instance per process, reading the
 * context from SparkApp.app when it is first used. put chooses the typed setter from the value's
 * runtime type and supports only String, Int, Boolean and Long. Any other value, null included,
 * throws NullPointerException. isCommit picks commit, which writes before returning (its result is
 * ignored), over apply, which writes in the background.
 */
package com.ellevan.ai.spark.utils

import android.content.Context
import android.content.SharedPreferences
import com.ellevan.ai.spark.activity.SparkApp

class SparkDeviceSpUtils private constructor() {
    companion object {
        /**
         * SpUtilHolder is initialised on first access, so the instance and its preferences file
         * are created lazily and only once.
         */
        fun getInstance(): SparkDeviceSpUtils = SpUtilHolder.instance

        private const val SP_NAME = "spark_device_sp"
    }

    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences = SparkApp.app.applicationContext
            .getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    /**
     * @param isCommit commit or apply
     */
    fun put(key: String, value: Any?, isCommit: Boolean = false) {
        if (isCommit) {
            when (value) {
                is String -> sharedPreferences.edit().putString(key, value).commit()
                is Int -> sharedPreferences.edit().putInt(key, value).commit()
                is Boolean -> sharedPreferences.edit().putBoolean(key, value).commit()
                is Long -> sharedPreferences.edit().putLong(key, value).commit()
                else -> throw NullPointerException("type is error")
            }
        } else {
            when (value) {
                is String -> sharedPreferences.edit().putString(key, value).apply()
                is Int -> sharedPreferences.edit().putInt(key, value).apply()
                is Boolean -> sharedPreferences.edit().putBoolean(key, value).apply()
                is Long -> sharedPreferences.edit().putLong(key, value).apply()
                else -> throw NullPointerException("type is error")
            }
        }
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * SharedPreferences throws ClassCastException if the key was stored with another type, and the
     * typed getters below behave the same way.
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    private object SpUtilHolder {
        val instance = SparkDeviceSpUtils()
    }
}
