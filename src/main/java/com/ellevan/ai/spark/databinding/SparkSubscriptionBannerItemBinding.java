/*
 * Typed binding for spark_subscription_banner_item, exposing one ImageView, bannerImg, and
 * declaring no bindable variables. The inflate overloads build the view tree together with this
 * binding, and the bind overloads wrap an existing view from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

public abstract class SparkSubscriptionBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  protected SparkSubscriptionBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImg) {
    // The superclass keeps the root and the count of observed fields; only the image reference is
    // held here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
  }

  @NonNull
  public static SparkSubscriptionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionBannerItemBinding>inflateInternal(inflater, R.layout.spark_subscription_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view.
    return ViewDataBinding.<SparkSubscriptionBannerItemBinding>inflateInternal(inflater, R.layout.spark_subscription_banner_item, null, false, component);
  }

  public static SparkSubscriptionBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscriptionBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (SparkSubscriptionBannerItemBinding)bind(component, view, R.layout.spark_subscription_banner_item);
  }
}
