/*
 * Exposes the six image views of spark_rate_dialog_layout, imageView14 and start1Img to start5Img,
 * as final fields, with no bindable variable. The static inflate overloads end in inflateInternal
 * with this layout's id, and the bind overloads end in ViewDataBinding.bind with the same id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkRateDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView start1Img;

  @NonNull
  public final ImageView start2Img;

  @NonNull
  public final ImageView start3Img;

  @NonNull
  public final ImageView start4Img;

  @NonNull
  public final ImageView start5Img;

  /**
   * The views arrive already cast from the mapped view array. _localFieldCount is passed through
   * to the base class unchanged.
   */
  protected SparkRateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView14, ImageView start1Img, ImageView start2Img, ImageView start3Img,
      ImageView start4Img, ImageView start5Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.start1Img = start1Img;
    this.start2Img = start2Img;
    this.start3Img = start3Img;
    this.start4Img = start4Img;
    this.start5Img = start5Img;
  }

  @NonNull
  public static SparkRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the dialog view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // spark_rate_dialog_layout.
    return (SparkRateDialogLayoutBinding)ViewDataBinding.<SparkRateDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_rate_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkRateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (SparkRateDialogLayoutBinding)ViewDataBinding.<SparkRateDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_rate_dialog_layout, null, false, component);
  }

  @NonNull
  public static SparkRateDialogLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated rate dialog view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkRateDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id for the given view.
    return (SparkRateDialogLayoutBinding)bind(component, view, R.layout.spark_rate_dialog_layout);
  }
}
