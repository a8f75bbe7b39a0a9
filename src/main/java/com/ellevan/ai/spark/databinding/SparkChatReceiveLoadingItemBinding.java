/*
 * Exposes the one animation view of the receive-loading item layout and provides static factories
 * that inflate or bind that layout. Each factory without a component argument delegates to its
 * deprecated overload with DataBindingUtil's default component. Those overloads call
 * inflateInternal or bind with R.layout.spark_chat_receive_loading_item.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ellevan.ai.spark.R;

public abstract class SparkChatReceiveLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingPb;

  /**
   * Stores the view found by the concrete subclass, and passes the local field count through to
   * ViewDataBinding.
   */
  protected SparkChatReceiveLoadingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView loadingPb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
  }

  @NonNull
  public static SparkChatReceiveLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so the result must be the binding
    // registered for this layout id.
    return ViewDataBinding.<SparkChatReceiveLoadingItemBinding>inflateInternal(inflater, R.layout.spark_chat_receive_loading_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatReceiveLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<SparkChatReceiveLoadingItemBinding>inflateInternal(inflater, R.layout.spark_chat_receive_loading_item, null, false, component);
  }

  @NonNull
  public static SparkChatReceiveLoadingItemBinding bind(@NonNull View view) {
    // Uses the default component, which makes this the usual entry point for a view that has
    // already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveLoadingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a spark_chat_receive_loading_item layout, because
    // bind resolves the binding class by that layout id.
    return (SparkChatReceiveLoadingItemBinding)bind(component, view, R.layout.spark_chat_receive_loading_item);
  }
}
