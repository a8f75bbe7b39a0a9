/*
 * Holds the views of the spark_new_guide_3_item layout: a ViewPager2 named commentVp2, one image
 * and one text view. Callers create the binding by inflating the layout or by binding an existing
 * view, and then reach the pager and the other views directly through the final fields. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ellevan.ai.spark.R;

public abstract class SparkNewGuide3ItemBinding extends ViewDataBinding {
  /**
   * The pager is only exposed here; giving it an adapter and pages is left to the code that uses
   * this binding.
   */
  @NonNull
  public final ViewPager2 commentVp2;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView textView62;

  /**
   * Stores the three views in constructor order once the base constructor has recorded the root
   * view and the field count.
   */
  protected SparkNewGuide3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 commentVp2, ImageView imageView31, TextView textView62) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentVp2 = commentVp2;
    this.imageView31 = imageView31;
    this.textView62 = textView62;
  }

  @NonNull
  public static SparkNewGuide3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkNewGuide3ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_3_item, root, attachToRoot, component);
  }

  @NonNull
  public static SparkNewGuide3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkNewGuide3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; a caller must add it to a container itself.
    return ViewDataBinding.<SparkNewGuide3ItemBinding>inflateInternal(inflater, R.layout.spark_new_guide_3_item, null, false, component);
  }

  public static SparkNewGuide3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkNewGuide3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from spark_new_guide_3_item, because the base picks the binding by that
    // layout id.
    return (SparkNewGuide3ItemBinding)bind(component, view, R.layout.spark_new_guide_3_item);
  }
}
