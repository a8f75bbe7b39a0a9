/*
 * Typed binding for spark_subscription_dialog_layout. It exposes an ImageView, a FrameLayout named
 * loadingPb, a RecyclerView and five text views, plus a bindable SparkSubscriptionDialogVM whose
 * setter a subclass supplies. Callers inflate the layout through the static inflate overloads, or
 * wrap an existing view with bind, and then hand the VM to setSubscriptionDialogVM.
 * getSubscriptionDialogVM returns the stored field, which is null until a subclass sets it. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkSubscriptionDialogVM;

public abstract class SparkSubscriptionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FrameLayout loadingPb;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView subDescTv;

  @NonNull
  public final TextView subscriptionNowTv;

  /**
   * This class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView subscriptionRv;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  /**
   * Protected so the subclass setter can assign it; getSubscriptionDialogVM reads it back.
   */
  @Bindable
  protected SparkSubscriptionDialogVM mSubscriptionDialogVM;

  protected SparkSubscriptionDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImg, FrameLayout loadingPb, TextView privacyPolicyTv,
      TextView subDescTv, TextView subscriptionNowTv, RecyclerView subscriptionRv,
      TextView textView23, TextView textView24) {
    // The superclass keeps the root and the observed-field count; the eight view references are
    // stored below in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.loadingPb = loadingPb;
    this.privacyPolicyTv = privacyPolicyTv;
    this.subDescTv = subDescTv;
    this.subscriptionNowTv = subscriptionNowTv;
    this.subscriptionRv = subscriptionRv;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  /**
   * The subclass decides whether storing a new VM also marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setSubscriptionDialogVM(@Nullable SparkSubscriptionDialogVM subscriptionDialogVM);

  @Nullable
  public SparkSubscriptionDialogVM getSubscriptionDialogVM() {
    return mSubscriptionDialogVM;
  }

  @NonNull
  public static SparkSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_subscription_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<SparkSubscriptionDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_subscription_dialog_layout, null, false, component);
  }

  public static SparkSubscriptionDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscriptionDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for an existing view, and the result is cast to this
    // type.
    return (SparkSubscriptionDialogLayoutBinding)bind(component, view, R.layout.spark_subscription_dialog_layout);
  }
}
