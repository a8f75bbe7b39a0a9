/*
 * Base type for the sent message row binding: it exposes the row's message text view and holds the
 * SparkChatData variable, while a subclass supplies setChatData. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the spark_chat_send_message_item
 * layout, so callers get whichever binding the framework maps to that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkChatData;

public abstract class SparkChatSendMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendMsgTv;

  @Bindable
  protected SparkChatData mChatData;

  protected SparkChatSendMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendMsgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendMsgTv = sendMsgTv;
  }

  public abstract void setChatData(@Nullable SparkChatData chatData);

  @Nullable
  public SparkChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static SparkChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout parameters, and it receives the new view only when
    // attachToRoot is true; root may be null.
    return ViewDataBinding.<SparkChatSendMessageItemBinding>inflateInternal(inflater, R.layout.spark_chat_send_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatSendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkChatSendMessageItemBinding>inflateInternal(inflater, R.layout.spark_chat_send_message_item, null, false, component);
  }

  public static SparkChatSendMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatSendMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a spark_chat_send_message_item layout; the cast assumes the
    // framework returns this binding type for it.
    return (SparkChatSendMessageItemBinding)bind(component, view, R.layout.spark_chat_send_message_item);
  }
}
