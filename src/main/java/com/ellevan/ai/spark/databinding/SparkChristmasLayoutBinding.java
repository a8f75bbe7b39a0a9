/*
 * Declares the abstract binding for the Christmas offer layout. It holds eleven final view
 * references, filled once by the constructor, and the SparkChristmasVM variable that a concrete
 * subclass sets through setChristmasVM. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.spark_christmas_layout. The bind overloads wrap an
 * already-inflated hierarchy instead. Either way the result is returned typed as this class.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkChristmasVM;

/**
 * Binding for R.layout.spark_christmas_layout: the views of spark_christmas_layout_backup plus
 * perYearDescTv, and the SparkChristmasVM variable. snowImg plays the snow animation.
 */
public abstract class SparkChristmasLayoutBinding extends ViewDataBinding {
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
  public final TextView perYearDescTv;

  @NonNull
  public final TextView salePriceAmountTv;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final LottieAnimationView snowImg;

  @NonNull
  public final Button subNowBt;

  /**
   * Only setChristmasVM writes this field; that setter also schedules the rebind that attaches
   * imageView8's click listener.
   */
  @Bindable
  protected SparkChristmasVM mChristmasVM;

  /**
   * The view parameters follow alphabetical order, and the subclass passes them in that order.
   */
  protected SparkChristmasLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTv, ImageView bgImg, TextView bigDealTv,
      ImageView imageView8, TextView limitTimeTv, TextView perAmountTv, TextView perYearDescTv,
      TextView salePriceAmountTv, TextView saveTv, LottieAnimationView snowImg, Button subNowBt) {
    // Stores the component, the root and the count of observed local fields used by the
    // dirty-tracking machinery; the final view fields are then assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.bgImg = bgImg;
    this.bigDealTv = bigDealTv;
    this.imageView8 = imageView8;
    this.limitTimeTv = limitTimeTv;
    this.perAmountTv = perAmountTv;
    this.perYearDescTv = perYearDescTv;
    this.salePriceAmountTv = salePriceAmountTv;
    this.saveTv = saveTv;
    this.snowImg = snowImg;
    this.subNowBt = subNowBt;
  }

  public abstract void setChristmasVM(@Nullable SparkChristmasVM christmasVM);

  @Nullable
  public SparkChristmasVM getChristmasVM() {
    // Returns the view model last passed to setChristmasVM, or null if none has been set.
    return mChristmasVM;
  }

  @NonNull
  public static SparkChristmasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component registered with
    // setDefaultComponent, or null when there is none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChristmasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root according to attachToRoot and binds it, passing component to
    // the new binding.
    return ViewDataBinding.<SparkChristmasLayoutBinding>inflateInternal(inflater, R.layout.spark_christmas_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChristmasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChristmasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout_* attributes are not turned into LayoutParams until
    // the caller adds the view to a parent.
    return ViewDataBinding.<SparkChristmasLayoutBinding>inflateInternal(inflater, R.layout.spark_christmas_layout, null, false, component);
  }

  public static SparkChristmasLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChristmasLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a spark_christmas_layout hierarchy.
    return (SparkChristmasLayoutBinding)bind(component, view, R.layout.spark_christmas_layout);
  }
}
