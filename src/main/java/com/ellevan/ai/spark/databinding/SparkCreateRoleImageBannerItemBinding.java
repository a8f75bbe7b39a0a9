/*
 * Declares the three views of a default-image page and the factories that inflate or bind its
 * layout. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps an existing root of it. The generated subclass supplies the views through the
 * protected constructor.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for one page of the default role images: the image and its selection indicator.
 * It has no variables.
 */
public abstract class SparkCreateRoleImageBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bannerImg;

  @NonNull
  public final View indicatorBgView;

  @NonNull
  public final ImageView indicatorImg;

  /**
   * Views arrive in field-name order, bannerImg, then indicatorBgView, then indicatorImg, and the
   * subclass must match it.
   */
  protected SparkCreateRoleImageBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bannerImg, View indicatorBgView,
      ImageView indicatorImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.indicatorBgView = indicatorBgView;
    this.indicatorImg = indicatorImg;
  }

  @NonNull
  public static SparkCreateRoleImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent at once. A page adapter must pass
    // false, because its container adds the page itself.
    return ViewDataBinding.<SparkCreateRoleImageBannerItemBinding>inflateInternal(inflater, R.layout.spark_create_role_image_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved against any parent.
    return ViewDataBinding.<SparkCreateRoleImageBannerItemBinding>inflateInternal(inflater, R.layout.spark_create_role_image_banner_item, null, false, component);
  }

  public static SparkCreateRoleImageBannerItemBinding bind(@NonNull View view) {
    // Uses the default component and returns the binding built on the view's tags for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleImageBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkCreateRoleImageBannerItemBinding)bind(component, view, R.layout.spark_create_role_image_banner_item);
  }
}
