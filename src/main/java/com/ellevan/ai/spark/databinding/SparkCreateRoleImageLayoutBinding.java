/*
 * Declares the views and the createRoleImageVM variable of the role-image page, with factories
 * that inflate or bind its layout. The inflate overloads converge on inflateInternal with this
 * layout id, and bind wraps an existing root. The generated subclass fills the view fields and
 * implements setCreateRoleImageVM, which there also schedules a rebind of the click bindings.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM;

/**
 * 创建角色图片页
 */

public abstract class SparkCreateRoleImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button continueBt;

  @NonNull
  public final ViewPager2 defaultImgVp2;

  @NonNull
  public final LottieAnimationView loadingLav;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The view model last given to setCreateRoleImageVM; getCreateRoleImageVM returns it, and it is
   * null before the first call.
   */
  @Bindable
  protected SparkCreateRoleImageVM mCreateRoleImageVM;

  /**
   * Views come in field-name order from backImg to titleTv. loadingTv and titleTv are both
   * TextViews, so a swapped order compiles but binds the wrong one.
   */
  protected SparkCreateRoleImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button continueBt, ViewPager2 defaultImgVp2,
      LottieAnimationView loadingLav, TextView loadingTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.continueBt = continueBt;
    this.defaultImgVp2 = defaultImgVp2;
    this.loadingLav = loadingLav;
    this.loadingTv = loadingTv;
    this.titleTv = titleTv;
  }

  public abstract void setCreateRoleImageVM(@Nullable SparkCreateRoleImageVM createRoleImageVM);

  @Nullable
  public SparkCreateRoleImageVM getCreateRoleImageVM() {
    return mCreateRoleImageVM;
  }

  @NonNull
  public static SparkCreateRoleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding created for the
    // inflated root.
    return ViewDataBinding.<SparkCreateRoleImageLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the caller must
    // add it to a window or parent.
    return ViewDataBinding.<SparkCreateRoleImageLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_image_layout, null, false, component);
  }

  public static SparkCreateRoleImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SparkCreateRoleImageLayoutBinding)bind(component, view, R.layout.spark_create_role_image_layout);
  }
}
