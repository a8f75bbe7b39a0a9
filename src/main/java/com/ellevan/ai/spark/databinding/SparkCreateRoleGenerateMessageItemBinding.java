/*
 * Declares the typed view references and the chatData variable of the generated-role card, and
 * gives the entry points that build such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads wrap a view already
 * inflated from it. The concrete subclass fills the view fields through the protected constructor
 * and implements setChatData.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkChatData;

/**
 * Binding for the generated-role card in the create-role chat: the four generated fields, the
 * feedback icons and the coin button that generates the role image.
 */
public abstract class SparkCreateRoleGenerateMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final View consumeCoinBgView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView firstReplyTv;

  @NonNull
  public final TextView generateTv;

  @NonNull
  public final Group helpGroup;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView promoteTv;

  @NonNull
  public final ImageView unlikeImg;

  /**
   * Holds the last value passed to setChatData; getChatData returns it unchanged, and it is null
   * until one is set.
   */
  @Bindable
  protected SparkChatData mChatData;

  /**
   * Parameters follow the field names in alphabetical order. The subclass must pass each view in
   * this same order, or a view lands in the wrong field of the same type, for example nameTv and
   * promoteTv, which are both TextViews.
   */
  protected SparkCreateRoleGenerateMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View consumeCoinBgView, TextView descTv, TextView firstReplyTv,
      TextView generateTv, Group helpGroup, ImageView helpImg, ImageView likeImg,
      TextView nameTv, TextView promoteTv, ImageView unlikeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumeCoinBgView = consumeCoinBgView;
    this.descTv = descTv;
    this.firstReplyTv = firstReplyTv;
    this.generateTv = generateTv;
    this.helpGroup = helpGroup;
    this.helpImg = helpImg;
    this.likeImg = likeImg;
    this.nameTv = nameTv;
    this.promoteTv = promoteTv;
    this.unlikeImg = unlikeImg;
  }

  public abstract void setChatData(@Nullable SparkChatData chatData);

  @Nullable
  public SparkChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static SparkCreateRoleGenerateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form picks the process-wide default binding component and delegates to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleGenerateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkCreateRoleGenerateMessageItemBinding>inflateInternal(inflater, R.layout.spark_create_role_generate_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleGenerateMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is inflated unattached, and no parent layout params apply; the
    // caller attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleGenerateMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkCreateRoleGenerateMessageItemBinding>inflateInternal(inflater, R.layout.spark_create_role_generate_message_item, null, false, component);
  }

  public static SparkCreateRoleGenerateMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleGenerateMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the binding is built for this layout id
    // from that view's tags.
    return (SparkCreateRoleGenerateMessageItemBinding)bind(component, view, R.layout.spark_create_role_generate_message_item);
  }
}
