/*
 * Binds the layout R.layout.spark_create_role_receive_message_item to a typed object holding its
 * message text view, generateTv, the like, unlike and help images, a constraint Group and view2,
 * along with a bindable SparkChatData. Instances come from the inflate overloads, which build the
 * view tree, or from bind, which wraps an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on. Handling of the chat data is left to a
 * subclass such as SparkCreateRoleReceiveMessageItemBindingImpl.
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
import com.ellevan.ai.spark.widgets.textview.SparkPrinterTextView;

public abstract class SparkCreateRoleReceiveMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView generateTv;

  @NonNull
  public final Group helpGroup;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final SparkPrinterTextView msgContentTv;

  @NonNull
  public final ImageView unlikeImg;

  @NonNull
  public final View view2;

  @Bindable
  protected SparkChatData mChatData;

  /**
   * The subclass resolves every view reference and passes it in, so the public fields are final
   * and fixed for the life of the binding.
   */
  protected SparkCreateRoleReceiveMessageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView generateTv, Group helpGroup, ImageView helpImg,
      ImageView likeImg, SparkPrinterTextView msgContentTv, ImageView unlikeImg, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generateTv = generateTv;
    this.helpGroup = helpGroup;
    this.helpImg = helpImg;
    this.likeImg = likeImg;
    this.msgContentTv = msgContentTv;
    this.unlikeImg = unlikeImg;
    this.view2 = view2;
  }

  /**
   * Abstract so the implementing class decides what storing chat data does to the views.
   */
  public abstract void setChatData(@Nullable SparkChatData chatData);

  /**
   * Returns the value last stored by setChatData, or null if none has been set.
   */
  @Nullable
  public SparkChatData getChatData() {
    return mChatData;
  }

  @NonNull
  public static SparkCreateRoleReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater; this
    // suits rows that a list container adds later.
    return ViewDataBinding.<SparkCreateRoleReceiveMessageItemBinding>inflateInternal(inflater, R.layout.spark_create_role_receive_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleReceiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<SparkCreateRoleReceiveMessageItemBinding>inflateInternal(inflater, R.layout.spark_create_role_receive_message_item, null, false, component);
  }

  public static SparkCreateRoleReceiveMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleReceiveMessageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated row view; the cast assumes the view was inflated from this layout.
    return (SparkCreateRoleReceiveMessageItemBinding)bind(component, view, R.layout.spark_create_role_receive_message_item);
  }
}
