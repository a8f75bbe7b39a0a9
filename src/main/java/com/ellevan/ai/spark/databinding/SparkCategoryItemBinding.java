/*
 * Declares the typed holder for the spark_category_item layout: four views as final fields plus
 * one bindable SparkRoleData variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.spark_category_item. These calls return
 * the subclass that implements setCategoryDetail and pushes the data into the views.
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
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData;

public abstract class SparkCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final View blurBgView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ShapeableImageView coverImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Kept here so getCategoryDetail can return it; only the subclass setter assigns it and
   * schedules the view update.
   */
  @Bindable
  protected SparkRoleData mCategoryDetail;

  /**
   * The views arrive already resolved from the inflated tree and are stored by position, so the
   * subclass must pass them in exactly this order.
   */
  protected SparkCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurBgView, TextView contentTv, ShapeableImageView coverImg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBgView = blurBgView;
    this.contentTv = contentTv;
    this.coverImg = coverImg;
    this.titleTv = titleTv;
  }

  public abstract void setCategoryDetail(@Nullable SparkRoleData categoryDetail);

  @Nullable
  public SparkRoleData getCategoryDetail() {
    return mCategoryDetail;
  }

  @NonNull
  public static SparkCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<SparkCategoryItemBinding>inflateInternal(inflater, R.layout.spark_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is detached and has no
    // parent layout params.
    return ViewDataBinding.<SparkCategoryItemBinding>inflateInternal(inflater, R.layout.spark_category_item, null, false, component);
  }

  public static SparkCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from spark_category_item; the cast relies on the lookup
    // returning the binding for that layout id.
    return (SparkCategoryItemBinding)bind(component, view, R.layout.spark_category_item);
  }
}
