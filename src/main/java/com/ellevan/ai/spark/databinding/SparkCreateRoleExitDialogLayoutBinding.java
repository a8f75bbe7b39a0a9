/*
 * Declares the typed handle for the exit confirmation dialog: three text views and the
 * exitDialogVM variable, with the setter and binding pass left to a subclass. The inflate and bind
 * overloads all resolve to R.layout.spark_create_role_exit_dialog_layout, with DataBindingUtil's
 * default component as the fallback.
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

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleExitDialogVM;

/**
 * Binding for the dialog that asks before leaving role creation: the message and the exit
 * and cancel labels, whose clicks the dialog sets itself.
 */
public abstract class SparkCreateRoleExitDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView textView20;

  /**
   * Protected, so only subclasses and this package can assign it; getExitDialogVM returns it
   * unchanged.
   */
  @Bindable
  protected SparkCreateRoleExitDialogVM mExitDialogVM;

  /**
   * Stores the three views passed in. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected SparkCreateRoleExitDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView exitTv, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.exitTv = exitTv;
    this.textView20 = textView20;
  }

  /**
   * Abstract, so each concrete binding decides how setting the view model marks it dirty.
   */
  public abstract void setExitDialogVM(@Nullable SparkCreateRoleExitDialogVM exitDialogVM);

  @Nullable
  public SparkCreateRoleExitDialogVM getExitDialogVM() {
    return mExitDialogVM;
  }

  @NonNull
  public static SparkCreateRoleExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater: root supplies layout params, and attachToRoot decides whether the
    // dialog view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkCreateRoleExitDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_exit_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleExitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<SparkCreateRoleExitDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_exit_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SparkCreateRoleExitDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleExitDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkCreateRoleExitDialogLayoutBinding)bind(component, view, R.layout.spark_create_role_exit_dialog_layout);
  }
}
