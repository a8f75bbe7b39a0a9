/*
 * Exposes three views of the second receive-message item layout: a blur cover, a coin-cost text
 * and a shaped photo image. It declares no bindable variable, so it only gives typed access to
 * those views. The static inflate and bind factories pass DataBindingUtil's default component to
 * deprecated overloads, which call inflateInternal or bind with
 * R.layout.spark_chat_receive_message_item_2.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;

import net.center.blurview.ShapeBlurView;

public abstract class SparkChatReceiveMessageItem2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeBlurView blurCoverView;

  @NonNull
  public final TextView consumeCoinTv;

  @NonNull
  public final ShapeableImageView photoImg;

  /**
   * The three views arrive in the alphabetical order of their field names, and a subclass must
   * supply them in that order.
   */
  protected SparkChatReceiveMessageItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeBlurView blurCoverView, TextView consumeCoinTv,
      ShapeableImageView photoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurCoverView = blurCoverView;
    this.consumeCoinTv = consumeCoinTv;
    this.photoImg = photoImg;
  }

  @NonNull
  public static SparkChatReceiveMessageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveMessageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for spark_chat_receive_message_item_2, cast to this type by the generic
    // argument.
    return ViewDataBinding.<SparkChatReceiveMessageItem2Binding>inflateInternal(inflater, R.layout.spark_chat_receive_message_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatReceiveMessageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveMessageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SparkChatReceiveMessageItem2Binding>inflateInternal(inflater, R.layout.spark_chat_receive_message_item_2, null, false, component);
  }

  @NonNull
  public static SparkChatReceiveMessageItem2Binding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveMessageItem2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of spark_chat_receive_message_item_2 for the cast to match.
    return (SparkChatReceiveMessageItem2Binding)bind(component, view, R.layout.spark_chat_receive_message_item_2);
  }
}
