/*
 * Typed holder for spark_chat_menu_pop_layout, exposing the text views newChatTv and allChatTv and
 * one bindable SparkChatMenuPopVM. The inflate and bind factories resolve the layout through
 * ViewDataBinding and return the subclass that implements setChatMenuVM. getChatMenuVM reads the
 * protected field that subclass assigns.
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
import com.ellevan.ai.spark.viewmodel.SparkChatMenuPopVM;

public abstract class SparkChatMenuPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allChatTv;

  @NonNull
  public final TextView newChatTv;

  /**
   * Null until setChatMenuVM is called; getChatMenuVM returns whatever was last stored.
   */
  @Bindable
  protected SparkChatMenuPopVM mChatMenuVM;

  /**
   * Views arrive already resolved from the inflated tree in the order allChatTv then newChatTv;
   * swapping them would still compile.
   */
  protected SparkChatMenuPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allChatTv, TextView newChatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChatTv = allChatTv;
    this.newChatTv = newChatTv;
  }

  public abstract void setChatMenuVM(@Nullable SparkChatMenuPopVM chatMenuVM);

  @Nullable
  public SparkChatMenuPopVM getChatMenuVM() {
    return mChatMenuVM;
  }

  @NonNull
  public static SparkChatMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the popup's root view.
    return ViewDataBinding.<SparkChatMenuPopLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_menu_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach or show the returned root itself.
    return ViewDataBinding.<SparkChatMenuPopLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_menu_pop_layout, null, false, component);
  }

  public static SparkChatMenuPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatMenuPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from spark_chat_menu_pop_layout.
    return (SparkChatMenuPopLayoutBinding)bind(component, view, R.layout.spark_chat_menu_pop_layout);
  }
}
