/*
 * Gives typed access to the views of the spark_new_guide_1_item layout: two images and three text
 * views, each held in a final field. An instance comes either from inflating the layout with one
 * of the inflate overloads or from attaching to an already inflated view with bind. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. So every path ends in inflateInternal or the base bind, with the same layout id.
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

public abstract class SparkNewGuide1ItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView46;

  /**
   * A concrete subclass hands in views it has already found in the layout; _localFieldCount goes
   * to the base class, which uses it to size its tracking of observed fields.
   */
  protected SparkNewGuide1ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView23, ImageView imageView24, TextView textView36, TextView textView42,
      TextView textView46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.textView36 = textView36;
    this.textView42 = textView42;
    this.textView46 = textView46;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters, per the usual LayoutInflater contract.
   */
  @NonNull
  public static SparkNewGuide1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkNewGuide1ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_1_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkNewGuide1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root has no parent layout params
   * until a caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static SparkNewGuide1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkNewGuide1ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_1_item, null, false, component);
  }

  public static SparkNewGuide1ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from this layout; the layout id tells the base which binding
   * class to build for it.
   */
  @Deprecated
  public static SparkNewGuide1ItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkNewGuide1ItemBinding)bind(component, view, R.layout.spark_new_guide_1_item);
  }
}
