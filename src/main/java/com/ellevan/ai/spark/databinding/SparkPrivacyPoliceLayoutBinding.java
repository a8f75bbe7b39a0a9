/*
 * Binds the spark_privacy_police_layout screen, exposing a back image, a text view and a WebView,
 * plus one bindable SparkPrivacyPoliceVM variable. The inflate and bind overloads return the
 * concrete binding the base class builds for this layout id, and that subclass implements
 * setPrivacyPoliceVM. Overloads without a component pass DataBindingUtil's default component to
 * the overload that takes one. The WebView is only exposed here; what it loads is left to the code
 * that holds the binding.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkPrivacyPoliceVM;

public abstract class SparkPrivacyPoliceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView sparkPrivacyTv;

  @NonNull
  public final WebView sparkPrivacyWv;

  /**
   * Written by the concrete setPrivacyPoliceVM and returned by getPrivacyPoliceVM; it is null
   * until a model is set.
   */
  @Bindable
  protected SparkPrivacyPoliceVM mPrivacyPoliceVM;

  /**
   * Stores the three views handed in by the subclass; the base constructor has already recorded
   * the root and the observed field count.
   */
  protected SparkPrivacyPoliceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, TextView sparkPrivacyTv, WebView sparkPrivacyWv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.sparkPrivacyTv = sparkPrivacyTv;
    this.sparkPrivacyWv = sparkPrivacyWv;
  }

  /**
   * Each subclass decides how a new model reaches the views, for example whether it schedules a
   * rebind.
   */
  public abstract void setPrivacyPoliceVM(@Nullable SparkPrivacyPoliceVM privacyPoliceVM);

  @Nullable
  public SparkPrivacyPoliceVM getPrivacyPoliceVM() {
    // Returns the last model set, or null if none has been set yet.
    return mPrivacyPoliceVM;
  }

  @NonNull
  public static SparkPrivacyPoliceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkPrivacyPoliceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkPrivacyPoliceLayoutBinding>inflateInternal(inflater, R.layout.spark_privacy_police_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkPrivacyPoliceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkPrivacyPoliceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching leave the new tree detached until a caller adds it.
    return ViewDataBinding.<SparkPrivacyPoliceLayoutBinding>inflateInternal(inflater, R.layout.spark_privacy_police_layout, null, false, component);
  }

  public static SparkPrivacyPoliceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkPrivacyPoliceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from spark_privacy_police_layout, because the base resolves the
    // binding class by that layout id.
    return (SparkPrivacyPoliceLayoutBinding)bind(component, view, R.layout.spark_privacy_police_layout);
  }
}
