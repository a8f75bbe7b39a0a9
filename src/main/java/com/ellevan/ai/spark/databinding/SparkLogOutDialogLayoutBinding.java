/*
 * Base binding for the log-out dialog layout: four TextView fields plus a bindable
 * SparkLogOutDialogVM, which concrete subclasses store through setLogOutDialogVM.
 * getLogOutDialogVM returns whatever was last stored, or null until a model is set. Static
 * factories inflate R.layout.spark_log_out_dialog_layout or bind a view that already exists. The
 * short overloads supply DataBindingUtil's default component.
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
import com.ellevan.ai.spark.viewmodel.SparkLogOutDialogVM;

public abstract class SparkLogOutDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @Bindable
  protected SparkLogOutDialogVM mLogOutDialogVM;

  protected SparkLogOutDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView textView14, TextView textView20,
      TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  /**
   * An implementation must store the model in mLogOutDialogVM and schedule a rebind, or the click
   * handler keeps following the old model.
   */
  public abstract void setLogOutDialogVM(@Nullable SparkLogOutDialogVM logOutDialogVM);

  @Nullable
  public SparkLogOutDialogVM getLogOutDialogVM() {
    return mLogOutDialogVM;
  }

  @NonNull
  public static SparkLogOutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLogOutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkLogOutDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_log_out_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkLogOutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLogOutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and without parent layout params.
    return ViewDataBinding.<SparkLogOutDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_log_out_dialog_layout, null, false, component);
  }

  public static SparkLogOutDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static SparkLogOutDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it came from
    // spark_log_out_dialog_layout.
    return (SparkLogOutDialogLayoutBinding)bind(component, view, R.layout.spark_log_out_dialog_layout);
  }
}
