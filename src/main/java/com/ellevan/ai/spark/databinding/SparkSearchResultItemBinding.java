/*
 * Exposes the views of spark_search_result_item, a ShapeableImageView and a TextView, together
 * with a bindable SparkRoleData slot. A caller inflates the layout or binds an existing view
 * through the static methods, all of which resolve against the same layout resource. The caller
 * then supplies a SparkRoleData through setSearchResultDetail, and the concrete subclass turns
 * that into text in textView5. getSearchResultDetail returns the last value stored, or null before
 * one is set.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData;

public abstract class SparkSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView roleImg;

  @NonNull
  public final TextView textView5;

  /**
   * The subclass setter writes this before it marks the binding dirty, and executeBindings reads
   * the name from it.
   */
  @Bindable
  protected SparkRoleData mSearchResultDetail;

  /**
   * Subclasses pass the role image and the text view in this order; both come from the bindings
   * array built for the item's root.
   */
  protected SparkSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView roleImg, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleImg = roleImg;
    this.textView5 = textView5;
  }

  public abstract void setSearchResultDetail(@Nullable SparkRoleData searchResultDetail);

  @Nullable
  public SparkRoleData getSearchResultDetail() {
    return mSearchResultDetail;
  }

  @NonNull
  public static SparkSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSearchResultItemBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // layout params of its root element are not applied.
    return ViewDataBinding.<SparkSearchResultItemBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_search_result_item, null, false, component);
  }

  public static SparkSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SparkSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkSearchResultItemBinding)bind(component, view, com.ellevan.ai.spark.R.layout.spark_search_result_item);
  }
}
