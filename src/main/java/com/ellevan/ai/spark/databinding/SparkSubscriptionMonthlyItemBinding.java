/*
 * Gives typed access to the seven identified views of the spark_subscription_monthly_item layout
 * and to a SubscriptionPlanDetail variable, and exposes the static inflate and bind entry points
 * for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * id and both bind overloads in ViewDataBinding.bind, so the library supplies the concrete
 * subclass that locates the views. The plan detail goes in through the abstract setPlanDetail and
 * comes back through getPlanDetail; the subclass only stores it, so setting it changes no view on
 * its own.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail;

/**
 * contentLayout is a nested ConstraintLayout distinct from the root, which the subclass keeps
 * privately as mboundView0.
 */
public abstract class SparkSubscriptionMonthlyItemBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView perPeriodTv;

  @NonNull
  public final TextView perPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView saleTv;

  /**
   * May be null; written only through setPlanDetail and read by getPlanDetail.
   */
  @Bindable
  protected SubscriptionPlanDetail mPlanDetail;

  protected SparkSubscriptionMonthlyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, ConstraintLayout contentLayout, View lineView,
      TextView perPeriodTv, TextView perPriceTv, TextView priceTv, TextView saleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.perPeriodTv = perPeriodTv;
    this.perPriceTv = perPriceTv;
    this.priceTv = priceTv;
    this.saleTv = saleTv;
  }

  /**
   * The implementation stores the value only: it neither notifies observers nor schedules a
   * rebind.
   */
  public abstract void setPlanDetail(@Nullable SubscriptionPlanDetail planDetail);

  @Nullable
  public SubscriptionPlanDetail getPlanDetail() {
    return mPlanDetail;
  }

  @NonNull
  public static SparkSubscriptionMonthlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item root proper layout params, which
    // RecyclerView item views need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionMonthlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates, so the cast result must
    // match this layout.
    return ViewDataBinding.<SparkSubscriptionMonthlyItemBinding>inflateInternal(inflater, R.layout.spark_subscription_monthly_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionMonthlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionMonthlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionMonthlyItemBinding>inflateInternal(inflater, R.layout.spark_subscription_monthly_item, null, false, component);
  }

  /**
   * Binds a view tree that already exists, such as an item view inflated elsewhere, without
   * inflating again.
   */
  public static SparkSubscriptionMonthlyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscriptionMonthlyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns a plain ViewDataBinding.
    return (SparkSubscriptionMonthlyItemBinding)bind(component, view, R.layout.spark_subscription_monthly_item);
  }
}
