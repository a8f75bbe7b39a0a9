/*
 * Exposes the views of the spark_subscription_sale_dialog_layout layout as typed, non-null fields
 * and holds the dialog's view model as a binding variable. The static inflate and bind factories
 * look the layout up by its resource id through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed. The binding instance they return receives its views through the
 * protected constructor. setSubscriptionSaleVM is abstract, so the subclass decides how a new
 * model is stored, and the getter returns the field it writes.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkSubscriptionSaleDialogVM;

public abstract class SparkSubscriptionSaleDialogLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final TextView hourTv;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final FrameLayout loadingPb;

  @NonNull
  public final TextView minutesTv;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView secondsTv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView35;

  @Bindable
  protected SparkSubscriptionSaleDialogVM mSubscriptionSaleVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the views must
   * arrive in this parameter order, not the order they appear in the layout.
   */
  protected SparkSubscriptionSaleDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hourTv, ImageView imageView17, FrameLayout loadingPb,
      TextView minutesTv, TextView originPriceTv, TextView priceTv, TextView privacyPolicyTv,
      TextView saveTv, TextView secondsTv, TextView subscribeTv, TextView textView26,
      TextView textView29, TextView textView31, TextView textView35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourTv = hourTv;
    this.imageView17 = imageView17;
    this.loadingPb = loadingPb;
    this.minutesTv = minutesTv;
    this.originPriceTv = originPriceTv;
    this.priceTv = priceTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.saveTv = saveTv;
    this.secondsTv = secondsTv;
    this.subscribeTv = subscribeTv;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView35 = textView35;
  }

  public abstract void setSubscriptionSaleVM(@Nullable SparkSubscriptionSaleDialogVM subscriptionSaleVM);

  @Nullable
  public SparkSubscriptionSaleDialogVM getSubscriptionSaleVM() {
    return mSubscriptionSaleVM;
  }

  @NonNull
  public static SparkSubscriptionSaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; attachToRoot true adds the
    // inflated view to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSubscriptionSaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil, which returns the binding
    // built for that layout, typed here by the explicit type argument.
    return ViewDataBinding.<SparkSubscriptionSaleDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_subscription_sale_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionSaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSubscriptionSaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root view detached, and LayoutInflater then
    // ignores its layout_ parameters.
    return ViewDataBinding.<SparkSubscriptionSaleDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_subscription_sale_dialog_layout, null, false, component);
  }

  @NonNull
  public static SparkSubscriptionSaleDialogLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSubscriptionSaleDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding builds for the view; the result is
    // cast to this type.
    return (SparkSubscriptionSaleDialogLayoutBinding)bind(component, view, R.layout.spark_subscription_sale_dialog_layout);
  }
}
