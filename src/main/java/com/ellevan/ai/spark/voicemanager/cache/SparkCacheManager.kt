/*
 * Sets up one shared Media3 disk cache in the app's cache directory, limited to 100 MiB with
 * least-recently-used eviction, and exposes a CacheDataSource.Factory that serves cached bytes and
 * fetches misses through DefaultDataSource with HTTP support. The single instance is built on the
 * first getInstance() call, and releaseCache() releases the SimpleCache.
 */
package com.ellevan.ai.spark.voicemanager.cache

import android.annotation.SuppressLint
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.ellevan.ai.spark.activity.SparkApp

class SparkCacheManager private constructor() {
    private val simpleCache: SimpleCache

    /**
     * Cross-protocol redirects are followed, for example from http to https.
     */
    private val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        .setAllowCrossProtocolRedirects(true)

    private val defaultDataSourceFactory = DefaultDataSource.Factory(
        SparkApp.app,
        httpDataSourceFactory
    )

    companion object {
        @SuppressLint("StaticFieldLeak", "UnsafeOptInUsageError")
        private var INSTANCE: SparkCacheManager? = null

        fun getInstance(): SparkCacheManager {
            if (INSTANCE == null) {
                INSTANCE = SparkCacheManager()
            }
            return INSTANCE!!
        }
    }

    val cacheDataSourceFactory: CacheDataSource.Factory

    fun releaseCache() {
        simpleCache.release()
    }

    init {
        val databaseProvider = StandaloneDatabaseProvider(SparkApp.app)
        // 100 * 1024 * 1024L is 104,857,600 bytes; past that size the least recently used cached
        // spans are evicted.
        simpleCache = SimpleCache(
            SparkApp.app.cacheDir,
            LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024L),
            databaseProvider
        )

        // FLAG_IGNORE_CACHE_ON_ERROR makes the source bypass the cache and read from upstream
        // after a cache error.
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
