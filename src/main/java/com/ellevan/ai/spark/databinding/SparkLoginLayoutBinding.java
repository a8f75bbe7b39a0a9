/*
 * Base binding for the login screen layout. It exposes eleven views as public final fields,
 * covering a checkbox, title and login-option text views, and images, plus a bindable SparkLoginVM
 * that subclasses store through setLoginVM. The fields are assigned once, in constructor order,
 * from views the subclass maps. Static factories inflate R.layout.spark_login_layout, optionally
 * into a parent, or bind a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkLoginVM;

public abstract class SparkLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView emailImg;

  @NonNull
  public final TextView emailLoginTv;

  @NonNull
  public final ImageView googleImg;

  @NonNull
  public final TextView googleLoginTv;

  @NonNull
  public final TextView guestLoginTv;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView privacyPolicyTv;

  @Bindable
  protected SparkLoginVM mLoginVM;

  /**
   * Parameters are in alphabetical order of field name, which is the order in which the subclass
   * must pass the mapped views.
   */
  protected SparkLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCb, ImageView closeImg, ImageView emailImg, TextView emailLoginTv,
      ImageView googleImg, TextView googleLoginTv, TextView guestLoginTv, ImageView imageView10,
      ImageView imageView20, ImageView imageView9, TextView privacyPolicyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCb = agreeCb;
    this.closeImg = closeImg;
    this.emailImg = emailImg;
    this.emailLoginTv = emailLoginTv;
    this.googleImg = googleImg;
    this.googleLoginTv = googleLoginTv;
    this.guestLoginTv = guestLoginTv;
    this.imageView10 = imageView10;
    this.imageView20 = imageView20;
    this.imageView9 = imageView9;
    this.privacyPolicyTv = privacyPolicyTv;
  }

  /**
   * Implementations decide whether storing a model also triggers a rebind; the subclass's
   * executeBindings reads nothing from it.
   */
  public abstract void setLoginVM(@Nullable SparkLoginVM loginVM);

  @Nullable
  public SparkLoginVM getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static SparkLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off with the default component to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkLoginLayoutBinding>inflateInternal(inflater, R.layout.spark_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and without parent layout params.
    return ViewDataBinding.<SparkLoginLayoutBinding>inflateInternal(inflater, R.layout.spark_login_layout, null, false, component);
  }

  public static SparkLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static SparkLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it came from
    // spark_login_layout.
    return (SparkLoginLayoutBinding)bind(component, view, R.layout.spark_login_layout);
  }
}
