/*
 * Binds the spark_new_guide_4_item layout, exposing one image and one text view as final fields.
 * The inflate overloads create the view tree together with the binding, and bind wraps a tree that
 * already exists. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the matching overload, so each route reaches the base class with the same layout id.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkNewGuide4ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView61;

  /**
   * The two views come in already found by the subclass; the base constructor records the root and
   * how many observed fields to track.
   */
  protected SparkNewGuide4ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView30, TextView textView61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView30 = imageView30;
    this.textView61 = textView61;
  }

  @NonNull
  public static SparkNewGuide4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only to compute layout params for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkNewGuide4ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_4_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkNewGuide4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attach are fixed to null and false, leaving the tree detached.
    return ViewDataBinding.<SparkNewGuide4ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_4_item, null, false, component);
  }

  public static SparkNewGuide4ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkNewGuide4ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from spark_new_guide_4_item; the layout id selects which binding
    // class the base builds.
    return (SparkNewGuide4ItemBinding)bind(component, view, R.layout.spark_new_guide_4_item);
  }
}
