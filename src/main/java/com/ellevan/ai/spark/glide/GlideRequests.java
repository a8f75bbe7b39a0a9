/*
 * Runs a Glide request manager whose builders are GlideRequest instances and whose default options
 * are stored as GlideOptions. as creates the typed builders. The asBitmap, asGif, asDrawable,
 * load, download and asFile overrides cast the inherited result, on the assumption that it was
 * built through as. The default-option and listener methods return this manager cast back to
 * GlideRequests so calls can chain. setRequestOptions wraps plain RequestOptions in GlideOptions
 * before storing them.
 */
package com.ellevan.ai.spark.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * A {@link com.bumptech.glide.RequestManager} that hands out {@link GlideRequest} builders and
 * keeps its default options as {@link GlideOptions}.
 *
 * @see com.bumptech.glide.RequestBuilder
 * @see com.bumptech.glide.RequestManager
 */
@SuppressWarnings({"deprecation", "unused"})
public class GlideRequests extends RequestManager {

  // All four arguments go unchanged to RequestManager, which ties this manager's requests to
  // lifecycle.
  public GlideRequests(
      @NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("unchecked")
    @NonNull
                  @CheckResult
          @Override
          public <ResourceType> GlideRequest<ResourceType> as(
              @NonNull Class<ResourceType> resourceClass) {
            // Creates a GlideRequest for resourceClass; the casts in the typed methods below
            // depend on builders coming from here.
            return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

            // applyDefaultRequestOptions merges into the current defaults, while
            // setDefaultRequestOptions below replaces them; both lock this manager.
            @CheckResult
          @Override
          @NonNull
          public synchronized GlideRequests applyDefaultRequestOptions(
              @NonNull RequestOptions requestOptions) {
            return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

            @NonNull
          @Override
          public synchronized GlideRequests setDefaultRequestOptions(
              @NonNull RequestOptions requestOptions) {
            return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

            // Makes this manager clear its requests when its lifecycle stops, rather than keep
            // them.
            @NonNull
          @Override
          public synchronized GlideRequests clearOnStop() {
            return (GlideRequests) super.clearOnStop();
  }

            // The listener is added to every request this manager creates.
            @NonNull
          @Override
          public GlideRequests addDefaultRequestListener(
              RequestListener<Object> requestListener) {
            return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

    // asBitmap, asGif and asDrawable fix the result type before a model is set.
    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

    // Each load overload starts from a Drawable builder and sets the model.
    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@RawRes @DrawableRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

    // downloadOnly returns a File builder with no model yet, download sets one, and asFile gives a
    // File builder as well.
    @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

    @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

    // For example, a plain RequestOptions is copied into a new GlideOptions through apply, while a
    // GlideOptions is stored as is; either way the stored defaults are GlideOptions.
    @SuppressWarnings("unchecked")
  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
