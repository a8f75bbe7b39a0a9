/*
 * Declares the typed handle for one coin store row: four view references taken from the inflated
 * hierarchy and the coinData variable, whose setter and binding pass come from the subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.spark_coin_store_item, using DataBindingUtil's default component when none is given.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkCoinPlan;

/**
 * Binding for R.layout.spark_coin_store_item, with a single coinData variable of type
 * SparkCoinPlan. The coin count text comes from coinData; the adapter fills the rest.
 */
public abstract class SparkCoinStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestValueTv;

  @NonNull
  public final TextView coinAmountTv;

  @NonNull
  public final ConstraintLayout itemRootCl;

  @NonNull
  public final ImageView selectedImg;

  /**
   * Read by executeBindings in the subclass; assign it through setCoinData so the change is
   * flagged and a rebind is requested.
   */
  @Bindable
  protected SparkCoinPlan mCoinData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * SparkCoinStoreItemBindingImpl passes 0, along with the views cast from its mapped slots.
   */
  protected SparkCoinStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestValueTv, TextView coinAmountTv, ConstraintLayout itemRootCl,
      ImageView selectedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestValueTv = bestValueTv;
    this.coinAmountTv = coinAmountTv;
    this.itemRootCl = itemRootCl;
    this.selectedImg = selectedImg;
  }

  public abstract void setCoinData(@Nullable SparkCoinPlan coinData);

  /**
   * Null until setCoinData is first called, or after it is called with null.
   */
  @Nullable
  public SparkCoinPlan getCoinData() {
    return mCoinData;
  }

  /**
   * Works like LayoutInflater: root supplies layout params, and attachToRoot decides whether the
   * inflated row is added to it.
   */
  @NonNull
  public static SparkCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the non-deprecated ones
    // delegate to them with the default component.
    return ViewDataBinding.<SparkCoinStoreItemBinding>inflateInternal(inflater, R.layout.spark_coin_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCoinStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkCoinStoreItemBinding>inflateInternal(inflater, R.layout.spark_coin_store_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static SparkCoinStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCoinStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a spark_coin_store_item hierarchy.
    return (SparkCoinStoreItemBinding)bind(component, view, R.layout.spark_coin_store_item);
  }
}
