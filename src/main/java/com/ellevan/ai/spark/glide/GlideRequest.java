/*
 * Subclasses Glide's RequestBuilder so that every option and load method returns GlideRequest,
 * which keeps a chain started from GlideRequests on this type until the request is started. Each
 * override calls the inherited method and casts the result back. The casts assume the inherited
 * method returns this builder or a clone of it, and a clone keeps the runtime class. Instances
 * come from two package-private constructors: one starts a fresh builder for a request manager,
 * and the other builds on an existing builder but produces a different result class.
 */
package com.ellevan.ai.spark.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} whose chained calls return {@link GlideRequest} so that calls can
 * keep being chained on this type.
 */
@SuppressWarnings("unused")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

      /**
       * Builds on the state of other but produces transcodeClass results; getDownloadOnlyRequest
       * uses it to derive a File builder from this one.
       */
      GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
            super(transcodeClass, other);
    }

      /**
       * Creates a fresh builder tied to a request manager; GlideRequests.as calls this for every
       * typed builder it hands out.
       */
      GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType>
            transcodeClass, Context context) {
            super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns a File-typed builder derived from this one with DOWNLOAD_ONLY_OPTIONS applied on
     * top, so a download starts from whatever this builder had already set.
     */
    @NonNull
    @CheckResult
    @Override
      protected GlideRequest<File> getDownloadOnlyRequest() {
            return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

                    /**
                     * Scales the requested size by value; for example, 0.5 with a 200 x 100 target
                     * asks for 100 x 50. Expects a value from 0 to 1.
                     */
                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> sizeMultiplier(float value) {
            return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
            return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
            return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

            /**
             * With true, the load completes only from the caches and fails instead of fetching the
             * source.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
            return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

                    /**
                     * Chooses what this request reads from and writes to the disk cache.
                     */
                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
            return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> priority(Priority priority) {
            return (GlideRequest<TranscodeType>) super.priority(priority);
  }

            /**
             * The drawable and resource id overloads both set what the target shows while the load
             * is running.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
            return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> placeholder(int resourceId) {
            return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

            /**
             * The fallback image is used when the model is null, and the error image when the load
             * fails.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> fallback(Drawable drawable) {
            return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> fallback(int resourceId) {
            return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> error(Drawable drawable) {
            return (GlideRequest<TranscodeType>) super.error(drawable);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> error(int resourceId) {
            return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

            /**
             * Sets the theme used when resource drawables for this request are resolved.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
            return (GlideRequest<TranscodeType>) super.theme(theme);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
            return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

            /**
             * Fixes the size in pixels instead of taking it from the target.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> override(int width, int height) {
            return (GlideRequest<TranscodeType>) super.override(width, height);
  }

            /**
             * Uses one value for both dimensions, so 100 means 100 x 100.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> override(int size) {
            return (GlideRequest<TranscodeType>) super.override(size);
  }

                    /**
                     * Adds key to the cache key, so changing it makes the same model miss earlier
                     * cache entries.
                     */
                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> signature(Key key) {
            return (GlideRequest<TranscodeType>) super.signature(key);
  }

                    /**
                     * The shared type Y keeps the option and its value in agreement at compile
                     * time.
                     */
                    @CheckResult
          @Override
          @NonNull
          public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y y) {
            return (GlideRequest<TranscodeType>) super.set(option, y);
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> decode(Class<?> clazz) {
            return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

            /**
             * Format and quality apply when bitmaps are compressed for the disk cache; quality
             * follows Bitmap.compress and runs from 0 to 100.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
            return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> encodeQuality(int value) {
            return (GlideRequest<TranscodeType>) super.encodeQuality(value);
  }

            /**
             * Picks the video frame to decode by its time in microseconds.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> frame(long value) {
            return (GlideRequest<TranscodeType>) super.frame(value);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> format(DecodeFormat format) {
            return (GlideRequest<TranscodeType>) super.format(format);
  }

            /**
             * Keeps decoded bitmaps out of the hardware bitmap config.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> disallowHardwareConfig() {
            return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
            return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

            /**
             * Sets a timeout, in milliseconds, for fetches that support one.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> timeout(int value) {
            return (GlideRequest<TranscodeType>) super.timeout(value);
  }

                    /**
                     * The optional variants of the crop and fit methods below skip resource types
                     * the transformation does not support, while the plain variants require them.
                     */
                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> optionalCenterCrop() {
            return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> centerCrop() {
            return (GlideRequest<TranscodeType>) super.centerCrop();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> optionalFitCenter() {
            return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> fitCenter() {
            return (GlideRequest<TranscodeType>) super.fitCenter();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> optionalCenterInside() {
            return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> centerInside() {
            return (GlideRequest<TranscodeType>) super.centerInside();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> optionalCircleCrop() {
            return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> circleCrop() {
            return (GlideRequest<TranscodeType>) super.circleCrop();
  }

                            @NonNull
          @CheckResult
          @Override
          public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
            return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

                            /**
                             * Several transformations are applied in the order given.
                             */
                            @SuppressWarnings("unchecked")
          @NonNull
          @CheckResult
          @Override
          public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
            return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

                            /**
                             * Deprecated alias of the varargs transform above.
                             */
                            @Deprecated
          @SuppressWarnings("unchecked")
          @NonNull
          @Override
          public GlideRequest<TranscodeType> transforms(
              Transformation<Bitmap>... transformations) {
            return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

                                            @NonNull
          @CheckResult
          @Override
          public GlideRequest<TranscodeType> optionalTransform(
              @NonNull Transformation<Bitmap> transformation) {
            return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

                  /**
                   * These overloads attach a transformation for one resource class only.
                   */
                  @NonNull
          @CheckResult
          @Override
          public <Y> GlideRequest<TranscodeType> optionalTransform(
              @NonNull Class<Y> resourceType, @NonNull Transformation<Y> transformation) {
            return (GlideRequest<TranscodeType>) super.optionalTransform(resourceType, transformation);
  }

                  @NonNull
          @CheckResult
          @Override
          public <Y> GlideRequest<TranscodeType> transform(
              @NonNull Class<Y> resourceType, @NonNull Transformation<Y> transformation) {
            return (GlideRequest<TranscodeType>) super.transform(resourceType, transformation);
  }

            /**
             * Removes any transformations set so far.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> dontTransform() {
            return (GlideRequest<TranscodeType>) super.dontTransform();
  }

            /**
             * Turns off the transition animation when the result is shown.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> dontAnimate() {
            return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> lock() {
            return (GlideRequest<TranscodeType>) super.lock();
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> autoClone() {
            return (GlideRequest<TranscodeType>) super.autoClone();
  }

            /**
             * Merges requestOptions into this builder's options.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
            return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> transition(
              @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
            return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

                    /**
                     * listener replaces any listeners already set, while addListener below appends
                     * to them.
                     */
                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> listener(
              RequestListener<TranscodeType> listener) {
            return (GlideRequest<TranscodeType>) super.listener(listener);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
            return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

                    /**
                     * This builder's result is used when the main request fails.
                     */
                    @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> error(
              RequestBuilder<TranscodeType> errorBuilder) {
            return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

            /**
             * On failure, loads the given model instead of the main one.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> error(Object object) {
            return (GlideRequest<TranscodeType>) super.error(object);
  }

            /**
             * A thumbnail request runs next to the main one, and its result is shown until the
             * main one finishes.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> thumbnail(
              RequestBuilder<TranscodeType> thumbnailBuilder) {
            return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilder);
  }

            @SuppressWarnings("unchecked")
          @SafeVarargs
          @Override
          @NonNull
          public final GlideRequest<TranscodeType> thumbnail(
              RequestBuilder<TranscodeType>... thumbnailBuilders) {
            return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilders);
  }

            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> thumbnail(
              List<RequestBuilder<TranscodeType>> thumbnailBuilders) {
            return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailBuilders);
  }

            /**
             * Deprecated: the thumbnail is this same load scaled by sizeMultiplier.
             */
            @Deprecated
          @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
            return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

            /**
             * Each load overload sets the model to fetch and keeps the options already chained.
             */
            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(Object model) {
            return (GlideRequest<TranscodeType>) super.load(model);
  }

            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(Bitmap bitmap) {
            return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(Drawable drawable) {
            return (GlideRequest<TranscodeType>) super.load(drawable);
  }

            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(String string) {
            return (GlideRequest<TranscodeType>) super.load(string);
  }

            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(Uri uri) {
            return (GlideRequest<TranscodeType>) super.load(uri);
  }

            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(File file) {
            return (GlideRequest<TranscodeType>) super.load(file);
  }

            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(@RawRes @DrawableRes Integer resourceId) {
            return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

            @Deprecated
          @Override
          @CheckResult
          public GlideRequest<TranscodeType> load(URL url) {
            return (GlideRequest<TranscodeType>) super.load(url);
  }

            @Override
          @NonNull
          @CheckResult
          public GlideRequest<TranscodeType> load(byte[] model) {
            return (GlideRequest<TranscodeType>) super.load(model);
  }

            /**
             * Returns a copy, so one chain can branch into independent requests without their
             * options affecting each other.
             */
            @CheckResult
          @Override
          @NonNull
          public GlideRequest<TranscodeType> clone() {
            return (GlideRequest<TranscodeType>) super.clone();
  }

}
