/*
 * Holds typed references to the eight views of the spark_subscription_layout resource and to the
 * SparkSubscriptionVM variable bound to them, and offers static entry points that inflate or bind
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id,
 * and both bind overloads end in ViewDataBinding.bind, so the library creates the concrete binding
 * mapped to that layout, and that binding locates the views. The view model reaches the views only
 * through the abstract setSubscriptionVM, whose implementation stores it in mSubscriptionVM and
 * schedules a rebind; getSubscriptionVM returns that field.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkSubscriptionVM;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * The constructor receives each view already located and cast by a subclass, and the fields are
 * final, so one binding stays tied to one inflated view tree.
 */
public abstract class SparkSubscriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button continueBt;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView perYearDescTv;

  @NonNull
  public final TextView subDescTv;

  /**
   * Despite its Rv suffix this field is an ImageView; subscriptionRv is the only list view.
   */
  @NonNull
  public final ImageView subscriptionRightRv;

  @NonNull
  public final RecyclerView subscriptionRv;

  @NonNull
  public final Banner topBanner;

  @Bindable
  protected SparkSubscriptionVM mSubscriptionVM;

  protected SparkSubscriptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, Button continueBt, CircleIndicator indicator,
      TextView perYearDescTv, TextView subDescTv, ImageView subscriptionRightRv,
      RecyclerView subscriptionRv, Banner topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.continueBt = continueBt;
    this.indicator = indicator;
    this.perYearDescTv = perYearDescTv;
    this.subDescTv = subDescTv;
    this.subscriptionRightRv = subscriptionRightRv;
    this.subscriptionRv = subscriptionRv;
    this.topBanner = topBanner;
  }

  /**
   * A null argument is accepted, and the implementation then clears the back button's click
   * listener on the next rebind.
   */
  public abstract void setSubscriptionVM(@Nullable SparkSubscriptionVM subscriptionVM);

  @Nullable
  public SparkSubscriptionVM getSubscriptionVM() {
    return mSubscriptionVM;
  }

  @NonNull
  public static SparkSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it,
    // the usual choice inside an adapter or fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.spark_subscription_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.spark_subscription_layout, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example after setContentView, so nothing is
   * inflated twice.
   */
  public static SparkSubscriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscriptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a plain ViewDataBinding.
    return (SparkSubscriptionLayoutBinding)bind(component, view, R.layout.spark_subscription_layout);
  }
}
