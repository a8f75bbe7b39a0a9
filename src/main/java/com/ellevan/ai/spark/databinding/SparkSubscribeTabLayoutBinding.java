/*
 * Declares the typed binding for spark_subscribe_tab_layout: it exposes textView3 and holds a
 * bindable SparkSubscribeTabVM, leaving the setter to a subclass. The static inflate overloads
 * build the view tree and its binding in one step, while bind wraps a view that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component to their
 * component-taking counterparts.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkSubscribeTabVM;

public abstract class SparkSubscribeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  /**
   * Protected so the subclass setter can assign it; getSubscribeTabVM reads it back and returns
   * null until it is set.
   */
  @Bindable
  protected SparkSubscribeTabVM mSubscribeTabVM;

  protected SparkSubscribeTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
  }

  public abstract void setSubscribeTabVM(@Nullable SparkSubscribeTabVM subscribeTabVM);

  @Nullable
  public SparkSubscribeTabVM getSubscribeTabVM() {
    return mSubscribeTabVM;
  }

  @NonNull
  public static SparkSubscribeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscribeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSubscribeTabLayoutBinding>inflateInternal(inflater, R.layout.spark_subscribe_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSubscribeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkSubscribeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkSubscribeTabLayoutBinding>inflateInternal(inflater, R.layout.spark_subscribe_tab_layout, null, false, component);
  }

  public static SparkSubscribeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkSubscribeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view; the cast
    // then narrows the result to this type.
    return (SparkSubscribeTabLayoutBinding)bind(component, view, R.layout.spark_subscribe_tab_layout);
  }
}
