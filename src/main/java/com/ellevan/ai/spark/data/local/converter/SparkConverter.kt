/*
 * Room type converters that store a string list and a VideoResources object as JSON text columns
 * with Gson, and parse them back when rows are read.
 */
package com.ellevan.ai.spark.data.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellevan.ai.spark.data.bean.resp.VideoResources

class SparkConverter {

  @TypeConverter
  fun fromStringList(categories: List<String>?): String {
    val gson = Gson()
    // A null list becomes the JSON text null, so this column always gets a string.
    return gson.toJson(categories)
  }

  @TypeConverter
  fun toStringList(categories: String?): List<String>? {
    val gson = Gson()
    val type = object : TypeToken<List<String>>() {}.type
    return gson.fromJson(categories, type)
  }

  @TypeConverter
  fun fromVideoResources(videoResources: VideoResources?): String? {
    return if (videoResources == null) {
      null
    } else Gson().toJson(videoResources)
  }

  @TypeConverter
  fun toVideoResources(videoResources: String?): VideoResources? {
    // A null or empty column comes back as null without reaching Gson.
    return if (!videoResources.isNullOrEmpty()) {
      Gson().fromJson(videoResources, VideoResources::class.java)
    } else null
  }
}
