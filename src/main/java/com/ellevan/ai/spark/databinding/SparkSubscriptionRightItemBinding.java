/*
 * Wraps the spark_subscription_right_item layout, exposing its single identified text view and an
 * AdditionalPerk variable, and supplies static inflate and bind entry points for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads in ViewDataBinding.bind. The perk goes in through the abstract setRightContentData and
 * comes back through getRightContentData.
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
import com.ellevan.ai.spark.data.bean.resp.AdditionalPerk;

/**
 * Only rightTv is exposed as a field; the root view is reached through getRoot.
 */
public abstract class SparkSubscriptionRightItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightTv;

  /**
   * May be null; set only through setRightContentData.
   */
  @Bindable
  protected AdditionalPerk mRightContentData;

  protected SparkSubscriptionRightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTv = rightTv;
  }

  /**
   * The subclass stores the value without refreshing rightTv.
   */
  public abstract void setRightContentData(@Nullable AdditionalPerk rightContentData);

  @Nullable
  public AdditionalPerk getRightContentData() {
    return mRightContentData;
  }

  @NonNull
  public static SparkSubscriptionRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the item root layout params without adding it, as
    // list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionRightItemBinding>inflateInternal(inflater, R.layout.spark_subscription_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionRightItemBinding>inflateInternal(inflater, R.layout.spark_subscription_right_item, null, false, component);
  }

  public static SparkSubscriptionRightItemBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscriptionRightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base helper's ViewDataBinding result to this type.
    return (SparkSubscriptionRightItemBinding)bind(component, view, R.layout.spark_subscription_right_item);
  }
}
