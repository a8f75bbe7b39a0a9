/*
 * Holds typed references to the nine views of spark_setting_layout, among them deleteAccountTv,
 * logOutTv, privacyPolicyTv, termsServiceTv and versionTv, together with a bindable SparkSettingVM
 * slot. The static inflate and bind methods all resolve against that one layout resource. The
 * short forms fill in DataBindingUtil's default component, and all of them return an instance of
 * the concrete subclass. Callers then pass a view model to setSettingVM, whose effect on rebinding
 * the subclass defines, and getSettingVM returns the stored value.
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

import com.ellevan.ai.spark.viewmodel.SparkSettingVM;

public abstract class SparkSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView logOutTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final TextView termsServiceTv;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView versionTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until setSettingVM is called; nothing in this class writes it.
   */
  @Bindable
  protected SparkSettingVM mSettingVM;

  /**
   * Arguments arrive in alphabetical order of field name. The seven TextViews are interchangeable
   * to the compiler, so a caller that shifts one argument binds the wrong view without an error.
   */
  protected SparkSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAccountTv, ImageView imageView5, TextView logOutTv, TextView privacyPolicyTv,
      TextView termsServiceTv, TextView textView17, TextView textView19, TextView versionTv,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountTv = deleteAccountTv;
    this.imageView5 = imageView5;
    this.logOutTv = logOutTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.termsServiceTv = termsServiceTv;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.versionTv = versionTv;
    this.view = view;
  }

  public abstract void setSettingVM(@Nullable SparkSettingVM settingVM);

  @Nullable
  public SparkSettingVM getSettingVM() {
    return mSettingVM;
  }

  @NonNull
  public static SparkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSettingLayoutBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkSettingLayoutBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_setting_layout, null, false, component);
  }

  public static SparkSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SparkSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties an existing view to this binding type before the result is
    // cast.
    return (SparkSettingLayoutBinding)bind(component, view, com.ellevan.ai.spark.R.layout.spark_setting_layout);
  }
}
