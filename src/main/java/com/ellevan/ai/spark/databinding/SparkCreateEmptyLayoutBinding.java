/*
 * Gives callers a typed handle on imageView2 of spark_create_empty_layout. Its inflate and bind
 * overloads all resolve to that layout, using DataBindingUtil's default component when none is
 * passed.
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

import com.ellevan.ai.spark.R;

/**
 * Binding for the empty state of the created-roles list. It has one image and no variables.
 */
public abstract class SparkCreateEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  /**
   * SparkCreateEmptyLayoutBindingImpl passes 0 for _localFieldCount and the image taken from slot
   * 1 of its mapped views.
   */
  protected SparkCreateEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
  }

  @NonNull
  public static SparkCreateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater: root supplies layout params, and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkCreateEmptyLayoutBinding>inflateInternal(inflater, R.layout.spark_create_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SparkCreateEmptyLayoutBinding>inflateInternal(inflater, R.layout.spark_create_empty_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of spark_create_empty_layout.
   */
  public static SparkCreateEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as a plain Object; the one-argument bind delegates
   * here.
   */
  @Deprecated
  public static SparkCreateEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkCreateEmptyLayoutBinding)bind(component, view, R.layout.spark_create_empty_layout);
  }
}
