/*
 * Exposes the views of the chat role item layout, an avatar image and three text views, and holds
 * a bindable SparkRoleData. The setter is abstract and left to a subclass, and getChatRoleData
 * returns the shared protected field. The static factories pass DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or bind with
 * R.layout.spark_chat_role_item.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData;

public abstract class SparkChatRoleItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Set by the subclass's setChatRoleData and null until then.
   */
  @Bindable
  protected SparkRoleData mChatRoleData;

  /**
   * The views follow the alphabetical order of the field names: avatarImg, then textView6,
   * textView7 and textView8.
   */
  protected SparkChatRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImg, TextView textView6, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Implementations decide whether setting the data refreshes any of the four views.
   */
  public abstract void setChatRoleData(@Nullable SparkRoleData chatRoleData);

  @Nullable
  public SparkRoleData getChatRoleData() {
    // Returns the last value set, possibly null.
    return mChatRoleData;
  }

  @NonNull
  public static SparkChatRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.spark_chat_role_item and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<SparkChatRoleItemBinding>inflateInternal(inflater, R.layout.spark_chat_role_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are left unresolved.
    return ViewDataBinding.<SparkChatRoleItemBinding>inflateInternal(inflater, R.layout.spark_chat_role_item, null, false, component);
  }

  @NonNull
  public static SparkChatRoleItemBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatRoleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of spark_chat_role_item.
    return (SparkChatRoleItemBinding)bind(component, view, R.layout.spark_chat_role_item);
  }
}
