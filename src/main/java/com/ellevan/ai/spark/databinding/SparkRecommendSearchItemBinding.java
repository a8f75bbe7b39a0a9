/*
 * Binding for the spark_recommend_search_item layout that exposes its single content text view.
 * The inflate and bind overloads pass this layout's id to inflateInternal or ViewDataBinding.bind,
 * and those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkRecommendSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  /**
   * contentTv arrives already cast from the mapped view array. _localFieldCount is passed through
   * to the base class unchanged.
   */
  protected SparkRecommendSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static SparkRecommendSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When used as a list item, root normally supplies layout parameters and attachToRoot stays
    // false so that the list can add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkRecommendSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // spark_recommend_search_item.
    return (SparkRecommendSearchItemBinding)ViewDataBinding.<SparkRecommendSearchItemBinding>inflateInternal(inflater, R.layout.spark_recommend_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkRecommendSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkRecommendSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for placing the
    // returned root view.
    return (SparkRecommendSearchItemBinding)ViewDataBinding.<SparkRecommendSearchItemBinding>inflateInternal(inflater, R.layout.spark_recommend_search_item, null, false, component);
  }

  @NonNull
  public static SparkRecommendSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkRecommendSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id for an already inflated item view.
    return (SparkRecommendSearchItemBinding)bind(component, view, R.layout.spark_recommend_search_item);
  }
}
