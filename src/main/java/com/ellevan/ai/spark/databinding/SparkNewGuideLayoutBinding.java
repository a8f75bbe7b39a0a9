/*
 * Binds the spark_new_guide_layout screen, exposing a continue button, a Banner and a skip text
 * view. It also holds one bindable SparkNewGuideVM variable. The class is abstract: the inflate
 * and bind overloads hand back whatever concrete binding the base class builds for this layout id,
 * and that subclass implements setNewGuideVM. Overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkNewGuideVM;
import com.youth.banner.Banner;

public abstract class SparkNewGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBt;

  @NonNull
  public final Banner newGuideBanner;

  @NonNull
  public final TextView skipTv;

  /**
   * Written by the subclass's setNewGuideVM and read back by getNewGuideVM; it stays null until a
   * model is set.
   */
  @Bindable
  protected SparkNewGuideVM mNewGuideVM;

  protected SparkNewGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueBt, Banner newGuideBanner, TextView skipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBt = continueBt;
    this.newGuideBanner = newGuideBanner;
    this.skipTv = skipTv;
  }

  /**
   * Each subclass decides how setting the model affects the views, for example whether it
   * schedules a rebind.
   */
  public abstract void setNewGuideVM(@Nullable SparkNewGuideVM newGuideVM);

  @Nullable
  public SparkNewGuideVM getNewGuideVM() {
    return mNewGuideVM;
  }

  @NonNull
  public static SparkNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; the returned object is the concrete subclass for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkNewGuideLayoutBinding>inflateInternal(inflater, R.layout.spark_new_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return ViewDataBinding.<SparkNewGuideLayoutBinding>inflateInternal(inflater, R.layout.spark_new_guide_layout, null, false, component);
  }

  public static SparkNewGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkNewGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from spark_new_guide_layout for the base to resolve a
    // binding by this layout id.
    return (SparkNewGuideLayoutBinding)bind(component, view, R.layout.spark_new_guide_layout);
  }
}
