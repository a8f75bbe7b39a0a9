/*
 * Declares the binding for the spark_role_profile_image_item layout. It exposes a blur overlay
 * view, a Group, a coin text view and a shaped image view, and carries one SparkCharacterImageData
 * variable. The static inflate and bind factories resolve the layout and return the concrete
 * subclass. Data enters through setImgData, which is left abstract here.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkCharacterImageData;

import net.center.blurview.ShapeBlurView;

public abstract class SparkRoleProfileImageItemBinding extends ViewDataBinding {

  public final ShapeBlurView blurCoverView;

  /**
   * The concrete class sets this Group's visibility from the image data in each binding pass. No
   * binding expression writes to the other three views; they are exposed for callers.
   */
  public final Group blurGroup;

  public final TextView consumeCoinTv;

  public final ShapeableImageView roleImg;

  /**
   * Instance Fields
   */
  @Bindable
  protected SparkCharacterImageData mImgData;


  /**
   * Stores the views in the order the subclass passes them, after the base constructor records the
   * component, the root and the local field count.
   */
  protected SparkRoleProfileImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeBlurView blurCoverView, Group blurGroup, TextView consumeCoinTv, ShapeableImageView roleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurCoverView = blurCoverView;
    this.blurGroup = blurGroup;
    this.consumeCoinTv = consumeCoinTv;
    this.roleImg = roleImg;
  }

  /**
   * Bind Getters
   */
  public SparkCharacterImageData getImgData() {
    return mImgData;
  }

  public static SparkRoleProfileImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRoleProfileImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, LayoutInflater adds the new view to root; root also supplies the
    // layout params.
    return ViewDataBinding.<SparkRoleProfileImageItemBinding>inflateInternal(inflater, R.layout.spark_role_profile_image_item, root, attachToRoot, component);
  }

  public static SparkRoleProfileImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRoleProfileImageItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<SparkRoleProfileImageItemBinding>inflateInternal(inflater, R.layout.spark_role_profile_image_item, null, false, component);
  }

  public static SparkRoleProfileImageItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRoleProfileImageItemBinding bind(View view, Object component) {
    // The view must come from spark_role_profile_image_item, because the base bind looks up the
    // binding by that layout id and the result is cast to this type.
    return (SparkRoleProfileImageItemBinding)bind(component, view, R.layout.spark_role_profile_image_item);
  }

  /**
   * Bind Setters
   */
  public abstract void setImgData(SparkCharacterImageData ImgData);
}
