/*
 * Binding for the empty chat tab layout, with no variables: it holds only the image, login button
 * and text view found in spark_chat_tab_empty_layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkChatTabEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView textView13;

  /**
   * The three views are final and set once here from the mapped layout, so callers reach them
   * directly, for example to set a click listener on loginBt.
   */
  protected SparkChatTabEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, Button loginBt, TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.loginBt = loginBt;
    this.textView13 = textView13;
  }

  @NonNull
  public static SparkChatTabEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatTabEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkChatTabEmptyLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_tab_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatTabEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatTabEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the root view to
    // a container itself.
    return ViewDataBinding.<SparkChatTabEmptyLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_tab_empty_layout, null, false, component);
  }

  public static SparkChatTabEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatTabEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a spark_chat_tab_empty_layout inflation, and the
    // framework's result is cast to this type.
    return (SparkChatTabEmptyLayoutBinding)bind(component, view, R.layout.spark_chat_tab_empty_layout);
  }
}
