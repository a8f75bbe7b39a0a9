/*
 * Typed handle on the spark_delete_account_dialog_layout view tree. It holds four TextView
 * references and a bindable delete-account view model. Its static inflate and bind methods either
 * create the views or attach to existing ones. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. Assigning the view model is left to a subclass through the
 * abstract setter, while the getter reads the protected field directly.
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
import com.ellevan.ai.spark.viewmodel.SparkDeleteAccountDialogVM;

public abstract class SparkDeleteAccountDialogLayoutBinding extends ViewDataBinding {
  public final TextView cancelTv;

  public final TextView textView14;

  public final TextView textView20;

  public final TextView textView21;

  /**
   * Written by the subclass's setDeleteAccountVM and read back by getDeleteAccountVM.
   */
  @Bindable
  protected SparkDeleteAccountDialogVM mDeleteAccountVM;

  /**
   * Stores the views the subclass located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SparkDeleteAccountDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView textView14, TextView textView20,
      TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  public abstract void setDeleteAccountVM(@Nullable SparkDeleteAccountDialogVM deleteAccountVM);

  @Nullable
  public SparkDeleteAccountDialogVM getDeleteAccountVM() {
    return mDeleteAccountVM;
  }

  @NonNull
  public static SparkDeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkDeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id under root, attaching it only when attachToRoot is
    // true, and returns the binding as this type.
    return ViewDataBinding.<SparkDeleteAccountDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_delete_account_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkDeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkDeleteAccountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<SparkDeleteAccountDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_delete_account_dialog_layout, null, false, component);
  }

  @NonNull
  public static SparkDeleteAccountDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkDeleteAccountDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding found for this view was made for
    // spark_delete_account_dialog_layout.
    return (SparkDeleteAccountDialogLayoutBinding)bind(component, view, R.layout.spark_delete_account_dialog_layout);
  }
}
