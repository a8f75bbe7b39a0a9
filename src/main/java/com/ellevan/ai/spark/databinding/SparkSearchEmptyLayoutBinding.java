/*
 * Gives typed access to the spark_search_empty_layout view tree. It exposes the layout's one
 * ImageView and offers static entry points that either inflate the layout or bind a view that is
 * already inflated. Every overload ends in one of two ViewDataBinding calls with the same layout
 * resource, and the short forms supply DataBindingUtil's default component. The class is abstract,
 * so the concrete instance comes back from those calls rather than from a constructor.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SparkSearchEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  /**
   * Subclasses pass the binding component, root view and local field count straight to
   * ViewDataBinding, then hand over the image view they located in the tree.
   */
  protected SparkSearchEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
  }

  @NonNull
  public static SparkSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSearchEmptyLayoutBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_search_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // to a hierarchy itself.
    return ViewDataBinding.<SparkSearchEmptyLayoutBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_search_empty_layout, null, false, component);
  }

  public static SparkSearchEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SparkSearchEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkSearchEmptyLayoutBinding)bind(component, view, com.ellevan.ai.spark.R.layout.spark_search_empty_layout);
  }
}
