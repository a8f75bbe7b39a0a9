/*
 * Binds the layout R.layout.spark_create_role_list_layout to a typed object that holds its back
 * image, its results RecyclerView and a bindable SparkCreateRoleListVM. Callers get an instance
 * from one of the inflate overloads, which build the view tree, or from bind, which wraps a view
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Storing the view model and
 * updating the views is left to a subclass such as SparkCreateRoleListLayoutBindingImpl.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleListVM;

/**
 * 搜索人物列表页
 */

public abstract class SparkCreateRoleListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView searchResultRv;

  @Bindable
  protected SparkCreateRoleListVM mCreateRoleListVM;

  /**
   * The subclass resolves the views and passes them in, so each field is final and assigned
   * exactly once here.
   */
  protected SparkCreateRoleListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RecyclerView searchResultRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.searchResultRv = searchResultRv;
  }

  /**
   * Abstract so the implementing class can store the view model and schedule a rebind;
   * getCreateRoleListVM returns whatever was stored last, which may be null.
   */
  public abstract void setCreateRoleListVM(@Nullable SparkCreateRoleListVM createRoleListVM);

  @Nullable
  public SparkCreateRoleListVM getCreateRoleListVM() {
    return mCreateRoleListVM;
  }

  @NonNull
  public static SparkCreateRoleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<SparkCreateRoleListLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<SparkCreateRoleListLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_list_layout, null, false, component);
  }

  public static SparkCreateRoleListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view under this layout id; the cast assumes the view was inflated
    // from this layout.
    return (SparkCreateRoleListLayoutBinding)bind(component, view, R.layout.spark_create_role_list_layout);
  }
}
