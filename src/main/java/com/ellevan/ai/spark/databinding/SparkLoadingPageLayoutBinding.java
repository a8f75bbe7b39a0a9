/*
 * Binding for the loading page layout, exposing two ImageViews and a ProgressBar with no bound
 * variables. Static factories inflate R.layout.spark_loading_page_layout, optionally into a
 * parent, or bind a view that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one, so all inflation
 * ends in inflateInternal.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkLoadingPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar progressBar;

  protected SparkLoadingPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView19, ImageView imageView21, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView19 = imageView19;
    this.imageView21 = imageView21;
    // The three views are set once here and stay final for the life of the binding.
    this.progressBar = progressBar;
  }

  @NonNull
  public static SparkLoadingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLoadingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // params from it.
    return ViewDataBinding.<SparkLoadingPageLayoutBinding>inflateInternal(inflater, R.layout.spark_loading_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkLoadingPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLoadingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and without parent layout params.
    return ViewDataBinding.<SparkLoadingPageLayoutBinding>inflateInternal(inflater, R.layout.spark_loading_page_layout, null, false, component);
  }

  public static SparkLoadingPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static SparkLoadingPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it came from
    // spark_loading_page_layout.
    return (SparkLoadingPageLayoutBinding)bind(component, view, R.layout.spark_loading_page_layout);
  }
}
