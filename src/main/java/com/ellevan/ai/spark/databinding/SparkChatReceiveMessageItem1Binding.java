/*
 * Exposes the views of the first receive-message item layout and holds a bindable SparkChatData
 * for it. The copy, edit, help, like, unlike and refresh images, the message text, the help Group
 * and the voice animation are public final fields set once in the constructor. The data setter is
 * abstract and left to a subclass, while getChatData reads the shared protected field. The static
 * inflate and bind factories route through default-component overloads to inflateInternal or bind
 * with R.layout.spark_chat_receive_message_item_1.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkChatData;

public abstract class SparkChatReceiveMessageItem1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final ImageView editImg;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once.
   */
  @NonNull
  public final Group helpGroup;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView msgContentTv;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final ImageView unlikeImg;

  @NonNull
  public final LottieAnimationView voicePlayLav;

  /**
   * Written by the subclass's setChatData and read back by getChatData. It is null until a value
   * is set.
   */
  @Bindable
  protected SparkChatData mChatData;

  /**
   * Parameters follow the alphabetical order of the field names, and subclasses must pass their
   * views in exactly this order.
   */
  protected SparkChatReceiveMessageItem1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView copyImg, ImageView editImg, Group helpGroup,
      ImageView helpImg, ImageView likeImg, TextView msgContentTv, ImageView refreshImg,
      ImageView unlikeImg, LottieAnimationView voicePlayLav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImg = copyImg;
    this.editImg = editImg;
    this.helpGroup = helpGroup;
    this.helpImg = helpImg;
    this.likeImg = likeImg;
    this.msgContentTv = msgContentTv;
    this.refreshImg = refreshImg;
    this.unlikeImg = unlikeImg;
    this.voicePlayLav = voicePlayLav;
  }

  /**
   * Implementations decide whether setting the data marks the binding dirty or touches any view.
   */
  public abstract void setChatData(@Nullable SparkChatData chatData);

  @Nullable
  public SparkChatData getChatData() {
    // Returns whatever was last set, or null if nothing has been set yet.
    return mChatData;
  }

  @NonNull
  public static SparkChatReceiveMessageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveMessageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.spark_chat_receive_message_item_1 and returns its binding, attaching the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<SparkChatReceiveMessageItem1Binding>inflateInternal(inflater, R.layout.spark_chat_receive_message_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatReceiveMessageItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveMessageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are ignored until the view is added to a
    // container.
    return ViewDataBinding.<SparkChatReceiveMessageItem1Binding>inflateInternal(inflater, R.layout.spark_chat_receive_message_item_1, null, false, component);
  }

  @NonNull
  public static SparkChatReceiveMessageItem1Binding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatReceiveMessageItem1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of spark_chat_receive_message_item_1.
    return (SparkChatReceiveMessageItem1Binding)bind(component, view, R.layout.spark_chat_receive_message_item_1);
  }
}
