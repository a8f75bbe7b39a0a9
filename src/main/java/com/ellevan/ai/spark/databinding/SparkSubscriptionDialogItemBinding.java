/*
 * Typed binding for spark_subscription_dialog_item, holding a background view and four text views
 * named for period, price, per-price and sale. It declares no bindable variables, so values reach
 * these views only through the public fields. inflate builds a new view tree with its binding, and
 * bind wraps a view already inflated from the layout. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkSubscriptionDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView perPriceTv;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView saleTv;

  protected SparkSubscriptionDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, TextView perPriceTv, TextView periodTv, TextView priceTv,
      TextView saleTv) {
    // Fields are assigned in parameter order, which a subclass must match when it passes its
    // mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.perPriceTv = perPriceTv;
    this.periodTv = periodTv;
    this.priceTv = priceTv;
    this.saleTv = saleTv;
  }

  @NonNull
  public static SparkSubscriptionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSubscriptionDialogItemBinding>inflateInternal(inflater, R.layout.spark_subscription_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscriptionDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscriptionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<SparkSubscriptionDialogItemBinding>inflateInternal(inflater, R.layout.spark_subscription_dialog_item, null, false, component);
  }

  public static SparkSubscriptionDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscriptionDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (SparkSubscriptionDialogItemBinding)bind(component, view, R.layout.spark_subscription_dialog_item);
  }
}
