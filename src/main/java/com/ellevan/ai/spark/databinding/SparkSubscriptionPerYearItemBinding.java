/*
 * Provides typed access to the two text views of the spark_subscription_per_year_item layout and
 * to a SubscriptionPlanDetail variable, plus static inflate and bind entry points for that layout.
 * The inflate overloads delegate to ViewDataBinding.inflateInternal with the layout id and the
 * bind overloads to ViewDataBinding.bind, leaving view lookup to the concrete subclass the library
 * maps to the layout. The plan detail goes in through the abstract setPlanDetail and comes back
 * through getPlanDetail.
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
import com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail;

/**
 * The constructor takes continueTv before perYearPriceTv, and the subclass fills them from slots 2
 * and 1.
 */
public abstract class SparkSubscriptionPerYearItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView perYearPriceTv;

  /**
   * May be null; the subclass writes it without triggering a rebind.
   */
  @Bindable
  protected SubscriptionPlanDetail mPlanDetail;

  protected SparkSubscriptionPerYearItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView continueTv, TextView perYearPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueTv = continueTv;
    this.perYearPriceTv = perYearPriceTv;
  }

  /**
   * getPlanDetail returns whatever value is last passed here.
   */
  public abstract void setPlanDetail(@Nullable SubscriptionPlanDetail planDetail);

  @Nullable
  public SubscriptionPlanDetail getPlanDetail() {
    return mPlanDetail;
  }

  @NonNull
  public static SparkSubscriptionPerYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionPerYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionPerYearItemBinding>inflateInternal(inflater, R.layout.spark_subscription_per_year_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionPerYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root has no container layout params until it is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionPerYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id picks the concrete binding class, so it must match the cast type.
    return ViewDataBinding.<SparkSubscriptionPerYearItemBinding>inflateInternal(inflater, R.layout.spark_subscription_per_year_item, null, false, component);
  }

  public static SparkSubscriptionPerYearItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscriptionPerYearItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base helper returns.
    return (SparkSubscriptionPerYearItemBinding)bind(component, view, R.layout.spark_subscription_per_year_item);
  }
}
