/*
 * Base type for a Christmas offer layout binding: it holds ten views of
 * spark_christmas_layout_backup and a SparkChristmasVM variable that a subclass sets. The views
 * include text views for amounts and prices, three images and the subNowBt button. They are handed
 * in once through the constructor in a fixed parameter order. The static inflate and bind
 * overloads build or wrap that layout through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkChristmasVM;

public abstract class SparkChristmasLayoutBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView bigDealTv;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView limitTimeTv;

  @NonNull
  public final TextView perAmountTv;

  @NonNull
  public final TextView salePriceAmountTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final ImageView snowImg;

  @NonNull
  public final Button subNowBt;

  @Bindable
  protected SparkChristmasVM mChristmasVM;

  /**
   * Parameters are matched by position, so a subclass must pass the views in exactly this order;
   * swapping two TextViews would still compile but would bind the wrong view.
   */
  protected SparkChristmasLayoutBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, ImageView bgImg, TextView bigDealTv,
      ImageView imageView8, TextView limitTimeTv, TextView perAmountTv, TextView salePriceAmountTv,
      TextView saveTv, ImageView snowImg, Button subNowBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.bgImg = bgImg;
    this.bigDealTv = bigDealTv;
    this.imageView8 = imageView8;
    this.limitTimeTv = limitTimeTv;
    this.perAmountTv = perAmountTv;
    this.salePriceAmountTv = salePriceAmountTv;
    this.saveTv = saveTv;
    this.snowImg = snowImg;
    this.subNowBt = subNowBt;
  }

  /**
   * The subclass implements this and decides how the view model reaches the views.
   */
  public abstract void setChristmasVM(@Nullable SparkChristmasVM christmasVM);

  @Nullable
  public SparkChristmasVM getChristmasVM() {
    return mChristmasVM;
  }

  @NonNull
  public static SparkChristmasLayoutBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChristmasLayoutBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkChristmasLayoutBackupBinding>inflateInternal(inflater, R.layout.spark_christmas_layout_backup, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChristmasLayoutBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChristmasLayoutBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses no parent and does not attach, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<SparkChristmasLayoutBackupBinding>inflateInternal(inflater, R.layout.spark_christmas_layout_backup, null, false, component);
  }

  public static SparkChristmasLayoutBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChristmasLayoutBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of spark_christmas_layout_backup; the framework's binding for that
    // layout is cast to this type.
    return (SparkChristmasLayoutBackupBinding)bind(component, view, R.layout.spark_christmas_layout_backup);
  }
}
