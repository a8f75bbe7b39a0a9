/*
 * Typed handle on the spark_email_login_layout view tree, with no view fields and no bindable
 * variables. Its inflate and bind overloads work in pairs. The ones without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding, which inflates the layout or attaches to the given view, and
 * the result is cast to this type.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkEmailLoginLayoutBinding extends ViewDataBinding {
  /**
   * No views or variables to store, so the arguments only go to ViewDataBinding.
   */
  protected SparkEmailLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SparkEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SparkEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.spark_email_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<SparkEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.spark_email_login_layout, null, false, component);
  }

  @NonNull
  public static SparkEmailLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkEmailLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding was made for spark_email_login_layout.
    return (SparkEmailLoginLayoutBinding)bind(component, view, R.layout.spark_email_login_layout);
  }
}
