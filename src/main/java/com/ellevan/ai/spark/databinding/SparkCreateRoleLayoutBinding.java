/*
 * Declares typed handles for the role-creation chat layout's five views, plus a slot for its view
 * model, and gives static ways to inflate that layout or attach to a view already inflated from
 * it. Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding and returns the binding it
 * builds. The view fields are fixed once by the constructor, while the view model is kept apart
 * and replaced only through the abstract setter.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleVM;

/**
 * 创建角色聊天页
 */

public abstract class SparkCreateRoleLayoutBinding extends ViewDataBinding {
  /**
   * Each handle is final and set once by the constructor, so it stays tied to the same view for
   * the binding's life.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final ImageButton sendBt;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds whatever setCreateRoleVM last stored; it starts as null and getCreateRoleVM returns it
   * unchanged.
   */
  @Bindable
  protected SparkCreateRoleVM mCreateRoleVM;

  /**
   * The subclass supplies the views in this parameter order, which is alphabetical by field name,
   * not the order of the views in the layout.
   */
  protected SparkCreateRoleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RecyclerView chatRv, EditText inputEt, ImageButton sendBt,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.chatRv = chatRv;
    this.inputEt = inputEt;
    this.sendBt = sendBt;
    this.titleTv = titleTv;
  }

  public abstract void setCreateRoleVM(@Nullable SparkCreateRoleVM createRoleVM);

  @Nullable
  public SparkCreateRoleVM getCreateRoleVM() {
    return mCreateRoleVM;
  }

  @NonNull
  public static SparkCreateRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkCreateRoleLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and is attached
    // nowhere.
    return ViewDataBinding.<SparkCreateRoleLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_layout, null, false, component);
  }

  public static SparkCreateRoleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding finds or builds the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (SparkCreateRoleLayoutBinding)bind(component, view, R.layout.spark_create_role_layout);
  }
}
