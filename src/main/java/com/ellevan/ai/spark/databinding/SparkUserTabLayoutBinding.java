/*
 * Exposes the views of the spark_user_tab_layout layout as typed, non-null fields and holds a
 * SparkUserTabVM as a binding variable. The static inflate and bind factories resolve that layout
 * by resource id through ViewDataBinding, substituting DataBindingUtil's default component when
 * none is given. The binding instance they return is handed its eighteen views through the
 * protected constructor. setUserTabVM is abstract, so the subclass decides how a new model is
 * stored, while getUserTabVM returns the protected field as it stands, null before any model is
 * set.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkUserTabVM;

public abstract class SparkUserTabLayoutBinding extends ViewDataBinding {
  /**
   * A Material ShapeableImageView rather than a plain ImageView, so callers can use its shape APIs
   * on this view.
   */
  @NonNull
  public final ShapeableImageView avatarImg;

  /**
   * Every view field is final and assigned once in the constructor, so it keeps referring to the
   * same view.
   */
  @NonNull
  public final TextView coinRechargeTv;

  @NonNull
  public final ImageView coinStoreBgImg;

  @NonNull
  public final TextView coinStoreTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView myRoleTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView proLabTv;

  @NonNull
  public final ImageView rightArrowImg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ImageView upgradeProBgImg;

  @NonNull
  public final TextView upgradeProTv;

  @Bindable
  protected SparkUserTabVM mUserTabVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the eighteen views
   * are taken in this parameter order, which the subclass must match when passing them.
   */
  protected SparkUserTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImg, TextView coinRechargeTv, ImageView coinStoreBgImg,
      TextView coinStoreTv, TextView coinTv, ImageView imageView, TextView myRoleTv,
      TextView nickNameTv, TextView proLabTv, ImageView rightArrowImg, TextView textView,
      TextView textView10, TextView textView11, TextView textView12, TextView textView9,
      TextView tvUserId, ImageView upgradeProBgImg, TextView upgradeProTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.coinRechargeTv = coinRechargeTv;
    this.coinStoreBgImg = coinStoreBgImg;
    this.coinStoreTv = coinStoreTv;
    this.coinTv = coinTv;
    this.imageView = imageView;
    this.myRoleTv = myRoleTv;
    this.nickNameTv = nickNameTv;
    this.proLabTv = proLabTv;
    this.rightArrowImg = rightArrowImg;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.tvUserId = tvUserId;
    this.upgradeProBgImg = upgradeProBgImg;
    this.upgradeProTv = upgradeProTv;
  }

  public abstract void setUserTabVM(@Nullable SparkUserTabVM userTabVM);

  @Nullable
  public SparkUserTabVM getUserTabVM() {
    return mUserTabVM;
  }

  @NonNull
  public static SparkUserTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated view to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkUserTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates spark_user_tab_layout through DataBindingUtil and returns the
    // binding built for that layout, typed by the explicit type argument.
    return ViewDataBinding.<SparkUserTabLayoutBinding>inflateInternal(inflater, R.layout.spark_user_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkUserTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkUserTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view stays detached and LayoutInflater ignores
    // its root layout_ parameters.
    return ViewDataBinding.<SparkUserTabLayoutBinding>inflateInternal(inflater, R.layout.spark_user_tab_layout, null, false, component);
  }

  @NonNull
  public static SparkUserTabLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkUserTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding builds for view; the result is cast
    // to this type.
    return (SparkUserTabLayoutBinding)bind(component, view, R.layout.spark_user_tab_layout);
  }
}
