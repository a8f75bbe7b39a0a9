/*
 * Base type for the chat tab screen binding: it exposes the chat image, the chat role RecyclerView
 * and the search image, and holds the SparkChatTabVM variable that subclasses set. The static
 * inflate overloads create the spark_chat_tab_layout view and its binding through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkChatTabVM;

public abstract class SparkChatTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final RecyclerView chatRoleRv;

  @NonNull
  public final ImageView searchImg;

  @Bindable
  protected SparkChatTabVM mChatTabVM;

  protected SparkChatTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatImg, RecyclerView chatRoleRv, ImageView searchImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImg = chatImg;
    this.chatRoleRv = chatRoleRv;
    this.searchImg = searchImg;
  }

  /**
   * The layout-specific subclass implements this, and it also uses the view model to wire search
   * clicks.
   */
  public abstract void setChatTabVM(@Nullable SparkChatTabVM chatTabVM);

  @Nullable
  public SparkChatTabVM getChatTabVM() {
    return mChatTabVM;
  }

  @NonNull
  public static SparkChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four argument overload, so both produce the same binding for the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkChatTabLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkChatTabLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_tab_layout, null, false, component);
  }

  public static SparkChatTabLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated spark_chat_tab_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkChatTabLayoutBinding)bind(component, view, R.layout.spark_chat_tab_layout);
  }
}
