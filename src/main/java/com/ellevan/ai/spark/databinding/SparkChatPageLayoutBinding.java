/*
 * Typed holder for spark_chat_page_layout, exposing eighteen views from that tree and one bindable
 * SparkChatVM. The views are handed in once through the constructor and kept in final fields.
 * Callers reach each part of the page through these references instead of looking views up by id.
 * The static inflate and bind methods resolve the layout through ViewDataBinding and return the
 * subclass that implements setChatVM.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkChatVM;

import net.center.blurview.ShapeBlurView;

public abstract class SparkChatPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ShapeBlurView blurCoverView;

  @NonNull
  public final ImageView chatBgImg;

  /**
   * One of two RecyclerView fields in this layout; each is a separate list and needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView imageView11;

  /**
   * Reading its text yields an Editable, so convert it with toString before storing or comparing.
   */
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final View nameBgView;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final RecyclerView recommendSessionRv;

  @NonNull
  public final ShapeableImageView roleAvatarImg;

  @NonNull
  public final TextView roleNameTv;

  /**
   * ImageButton extends ImageView, so it shows a drawable and takes click listeners but has no
   * text of its own.
   */
  @NonNull
  public final ImageButton sendBt;

  @NonNull
  public final View topCoverView;

  @NonNull
  public final ImageView upgradeCloseImg;

  @NonNull
  public final TextView upgradeContentTv;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so it can
   * override visibility set on those views one by one.
   */
  @NonNull
  public final Group upgradeGroup;

  @NonNull
  public final ImageView userProImg;

  /**
   * Null until setChatVM is called in the subclass; getChatVM returns the last value stored.
   */
  @Bindable
  protected SparkChatVM mChatVM;

  /**
   * Views are assigned by position, and several parameters share a type (ImageView, RecyclerView,
   * TextView, View), so a call with two of them swapped compiles but points fields at the wrong
   * views.
   */
  protected SparkChatPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ShapeBlurView blurCoverView, ImageView chatBgImg, RecyclerView chatRv,
      View coverView, ImageView imageView11, EditText inputEt, View nameBgView, TextView photoTv,
      RecyclerView recommendSessionRv, ShapeableImageView roleAvatarImg, TextView roleNameTv,
      ImageButton sendBt, View topCoverView, ImageView upgradeCloseImg, TextView upgradeContentTv,
      Group upgradeGroup, ImageView userProImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.blurCoverView = blurCoverView;
    this.chatBgImg = chatBgImg;
    this.chatRv = chatRv;
    this.coverView = coverView;
    this.imageView11 = imageView11;
    this.inputEt = inputEt;
    this.nameBgView = nameBgView;
    this.photoTv = photoTv;
    this.recommendSessionRv = recommendSessionRv;
    this.roleAvatarImg = roleAvatarImg;
    this.roleNameTv = roleNameTv;
    this.sendBt = sendBt;
    this.topCoverView = topCoverView;
    this.upgradeCloseImg = upgradeCloseImg;
    this.upgradeContentTv = upgradeContentTv;
    this.upgradeGroup = upgradeGroup;
    this.userProImg = userProImg;
  }

  public abstract void setChatVM(@Nullable SparkChatVM chatVM);

  @Nullable
  public SparkChatVM getChatVM() {
    return mChatVM;
  }

  @NonNull
  public static SparkChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass instance created for spark_chat_page_layout, typed as this class.
    return ViewDataBinding.<SparkChatPageLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no parent layout params until it is attached.
    return ViewDataBinding.<SparkChatPageLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_page_layout, null, false, component);
  }

  public static SparkChatPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from spark_chat_page_layout; the result is cast to this type.
    return (SparkChatPageLayoutBinding)bind(component, view, R.layout.spark_chat_page_layout);
  }
}
