/*
 * Declares the cover image view and the searchResultDetail variable of a created-role row, with
 * factories that inflate or bind its layout. Every inflate overload reaches inflateInternal with
 * this layout id. The subclass supplies coverImg and implements setSearchResultDetail.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for one row of the created-roles list: the cover image, loaded by the adapter, and
 * the role name, bound from searchResultDetail.
 */
public abstract class SparkCreateRoleItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImg;

  /**
   * The last value passed to setSearchResultDetail; getSearchResultDetail returns it, and it is
   * null until set.
   */
  @Bindable
  protected SparkRoleData mSearchResultDetail;

  /**
   * Only coverImg is public here; the name text is bound by expression and kept private in the
   * subclass.
   */
  protected SparkCreateRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView coverImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImg = coverImg;
  }

  public abstract void setSearchResultDetail(@Nullable SparkRoleData searchResultDetail);

  @Nullable
  public SparkRoleData getSearchResultDetail() {
    return mSearchResultDetail;
  }

  @NonNull
  public static SparkCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged. A list adapter should pass false, because the list
    // adds the row itself.
    return ViewDataBinding.<SparkCreateRoleItemBinding>inflateInternal(inflater, R.layout.spark_create_role_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkCreateRoleItemBinding>inflateInternal(inflater, R.layout.spark_create_role_item, null, false, component);
  }

  public static SparkCreateRoleItemBinding bind(@NonNull View view) {
    // Builds the binding for an already inflated row root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkCreateRoleItemBinding)bind(component, view, R.layout.spark_create_role_item);
  }
}
