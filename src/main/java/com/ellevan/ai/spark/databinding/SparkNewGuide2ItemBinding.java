/*
 * Exposes the nine views of the spark_new_guide_2_item layout, four images and five text views, as
 * public final fields on a binding object. The inflate overloads build the view tree and the
 * binding together, while bind wraps a tree that already exists. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the overload that takes one. All of
 * them therefore reach the base class with the layout id spark_new_guide_2_item.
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

public abstract class SparkNewGuide2ItemBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null, so the layout is expected to contain every one of these
   * views whenever the binding is built.
   */
  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  /**
   * Parameters arrive in a fixed order, and each is stored in the field of the same name; swapping
   * two of the same type would silently bind the wrong view.
   */
  protected SparkNewGuide2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView26, ImageView imageView27, ImageView imageView28, ImageView imageView29,
      TextView textView50, TextView textView54, TextView textView58, TextView textView59,
      TextView textView60) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView26 = imageView26;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.textView50 = textView50;
    this.textView54 = textView54;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
  }

  @NonNull
  public static SparkNewGuide2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component; root may be null, in which case attachToRoot
    // has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkNewGuide2ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_2_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkNewGuide2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach mean the new tree stays detached and without parent layout
    // params.
    return ViewDataBinding.<SparkNewGuide2ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_2_item, null, false, component);
  }

  public static SparkNewGuide2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkNewGuide2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding registered for this layout id.
    return (SparkNewGuide2ItemBinding)bind(component, view, R.layout.spark_new_guide_2_item);
  }
}
