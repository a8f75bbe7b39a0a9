/*
 * Exposes the spark_category_layout tree as a typed holder with one RecyclerView and no bindable
 * variables. The static factories inflate or bind that layout through ViewDataBinding and cast the
 * result to this type. The shorter overloads fill in the default binding component before
 * delegating.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.R;

public abstract class SparkCategoryLayoutBinding extends ViewDataBinding {
  /**
   * Taken straight from the layout; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView categoryDetailRv;

  protected SparkCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryDetailRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDetailRv = categoryDetailRv;
  }

  @NonNull
  public static SparkCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as well as returned.
    return ViewDataBinding.<SparkCategoryLayoutBinding>inflateInternal(inflater, R.layout.spark_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<SparkCategoryLayoutBinding>inflateInternal(inflater, R.layout.spark_category_layout, null, false, component);
  }

  public static SparkCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a spark_category_layout inflation for the lookup to yield this
    // binding type.
    return (SparkCategoryLayoutBinding)bind(component, view, R.layout.spark_category_layout);
  }
}
