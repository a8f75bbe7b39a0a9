/*
 * Declares the typed handle for the coin store page: seven view references and the coinStoreVM
 * variable, with the setter and binding pass left to the subclass. The inflate and bind overloads
 * all resolve to R.layout.spark_coin_store_layout, falling back to DataBindingUtil's default
 * component.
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
import com.ellevan.ai.spark.viewmodel.SparkCoinStoreVM;

/**
 * 金币商店页
 */

public abstract class SparkCoinStoreLayoutBinding extends ViewDataBinding {
  /**
   * SparkCoinStoreLayoutBindingImpl binds a click on this view to finishPage on the view model.
   */
  @NonNull
  public final ImageView backImg;

  /**
   * No binding expression in SparkCoinStoreLayoutBindingImpl sets anything on the list, so callers
   * configure it through this reference.
   */
  @NonNull
  public final RecyclerView coinRv;

  @NonNull
  public final ImageView coinStoreBgImg;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final Button rechargeBt;

  @NonNull
  public final TextView termsServiceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Read during the binding pass. Change it through setCoinStoreVM so the dirty bit is raised and
   * a rebind is requested.
   */
  @Bindable
  protected SparkCoinStoreVM mCoinStoreVM;

  /**
   * The views arrive in this parameter order from the subclass, which casts each mapped slot to
   * the declared type first.
   */
  protected SparkCoinStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RecyclerView coinRv, ImageView coinStoreBgImg, TextView privacyPolicyTv,
      Button rechargeBt, TextView termsServiceTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.coinRv = coinRv;
    this.coinStoreBgImg = coinStoreBgImg;
    this.privacyPolicyTv = privacyPolicyTv;
    this.rechargeBt = rechargeBt;
    this.termsServiceTv = termsServiceTv;
    this.titleTv = titleTv;
  }

  public abstract void setCoinStoreVM(@Nullable SparkCoinStoreVM coinStoreVM);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public SparkCoinStoreVM getCoinStoreVM() {
    return mCoinStoreVM;
  }

  /**
   * Works like LayoutInflater: root supplies layout params, and attachToRoot decides whether the
   * page is added to it.
   */
  @NonNull
  public static SparkCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkCoinStoreLayoutBinding>inflateInternal(inflater, R.layout.spark_coin_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the root view itself.
    return ViewDataBinding.<SparkCoinStoreLayoutBinding>inflateInternal(inflater, R.layout.spark_coin_store_layout, null, false, component);
  }

  public static SparkCoinStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCoinStoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SparkCoinStoreLayoutBinding)bind(component, view, R.layout.spark_coin_store_layout);
  }
}
