/*
 * Declares the profile screen binding, which exposes eleven views of spark_profile_layout as final
 * fields and holds a bindable SparkProfileVM. A subclass supplies setProfileVM and the binding
 * logic. The static inflate overloads all end in inflateInternal with
 * R.layout.spark_profile_layout, and the bind overloads end in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkProfileVM;

public abstract class SparkProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImg;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final EditText nickNameEt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  /**
   * Current view model, written by the subclass's setProfileVM. It is null until a view model is
   * set.
   */
  @Bindable
  protected SparkProfileVM mProfileVM;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments arrive already cast from the mapped view array.
   */
  protected SparkProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImg, TextView genderTv, ImageView imageView18, EditText nickNameEt,
      TextView saveTv, TextView textView28, TextView textView32, TextView textView33,
      TextView textView34, TextView textView38, TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.genderTv = genderTv;
    this.imageView18 = imageView18;
    this.nickNameEt = nickNameEt;
    this.saveTv = saveTv;
    this.textView28 = textView28;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  /**
   * An implementation must store the view model in mProfileVM and request a rebind so that the
   * views pick up its values.
   */
  public abstract void setProfileVM(@Nullable SparkProfileVM profileVM);

  @Nullable
  public SparkProfileVM getProfileVM() {
    // Returns whatever was last set, with no copy and no rebind.
    return mProfileVM;
  }

  @NonNull
  public static SparkProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SparkProfileLayoutBinding)ViewDataBinding.<SparkProfileLayoutBinding>inflateInternal(inflater, R.layout.spark_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return (SparkProfileLayoutBinding)ViewDataBinding.<SparkProfileLayoutBinding>inflateInternal(inflater, R.layout.spark_profile_layout, null, false, component);
  }

  @NonNull
  public static SparkProfileLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SparkProfileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id for the given view.
    return (SparkProfileLayoutBinding)bind(component, view, R.layout.spark_profile_layout);
  }
}
