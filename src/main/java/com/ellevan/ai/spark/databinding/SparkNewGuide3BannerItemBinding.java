/*
 * Wraps the spark_new_guide_3_banner_item layout, whose only view exposed here is the image
 * commentImg. The inflate overloads inflate that layout and return the binding in one step, and
 * bind attaches to a view that is already inflated. Overloads without a component supply
 * DataBindingUtil's default component and forward to the overload that takes one.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkNewGuide3BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentImg;

  /**
   * The lone image view is stored after the base constructor has recorded the root and the field
   * count.
   */
  protected SparkNewGuide3BannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImg = commentImg;
  }

  @NonNull
  public static SparkNewGuide3BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component before inflating with the given parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide3BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkNewGuide3BannerItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_3_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkNewGuide3BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide3BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent is at hand; the root is returned detached, with no parent layout params.
    return ViewDataBinding.<SparkNewGuide3BannerItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_3_banner_item, null, false, component);
  }

  public static SparkNewGuide3BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkNewGuide3BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from spark_new_guide_3_banner_item, since the base resolves the
    // binding by that layout id.
    return (SparkNewGuide3BannerItemBinding)bind(component, view, R.layout.spark_new_guide_3_banner_item);
  }
}
