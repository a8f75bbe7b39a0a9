/*
 * Binding for the loading dialog layout, holding only its ProgressBar and no bound variables.
 * Static factories either inflate R.layout.spark_loading_dialog_layout or bind a view that already
 * exists. The short overloads fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads that take the component explicitly.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkLoadingDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected SparkLoadingDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from whatever view the concrete subclass passes for this slot.
    this.progressBar = progressBar;
  }

  @NonNull
  public static SparkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only sized by its
    // layout params.
    return ViewDataBinding.<SparkLoadingDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_loading_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLoadingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and gets no parent layout params.
    return ViewDataBinding.<SparkLoadingDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_loading_dialog_layout, null, false, component);
  }

  public static SparkLoadingDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static SparkLoadingDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view came from
    // spark_loading_dialog_layout.
    return (SparkLoadingDialogLayoutBinding)bind(component, view, R.layout.spark_loading_dialog_layout);
  }
}
