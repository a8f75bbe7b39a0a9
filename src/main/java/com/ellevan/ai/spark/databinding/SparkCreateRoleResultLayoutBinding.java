/*
 * Binds the layout R.layout.spark_create_role_result_layout to a typed object. The layout has
 * EditTexts for name, prompt, first reply and description, four tips text views, an access
 * SwitchCompat, a save button, images, labels and a bindable SparkCreateRoleResultVM. Callers get
 * an instance from the inflate overloads, which create the view tree, or from bind, which wraps an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Storing the view model and
 * wiring clicks are left to a subclass such as SparkCreateRoleResultLayoutBindingImpl. The input
 * fields are exposed so that callers can read and write their values directly.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleResultVM;

/**
 * 创建结果页
 */

public abstract class SparkCreateRoleResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat accessSw;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText firstReplyEt;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText promptEt;

  @NonNull
  public final ImageView roleImg;

  @NonNull
  public final Button saveBt;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tips1Tv;

  @NonNull
  public final TextView tips2Tv;

  @NonNull
  public final TextView tips3Tv;

  @NonNull
  public final TextView tips4Tv;

  @Bindable
  protected SparkCreateRoleResultVM mCreateRoleResultVM;

  /**
   * The subclass resolves all nineteen views and passes them in the order of these parameters, so
   * each public field is final and assigned once.
   */
  protected SparkCreateRoleResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat accessSw, Button button2, EditText descEt,
      EditText firstReplyEt, ImageView imageView25, EditText nameEt, EditText promptEt,
      ImageView roleImg, Button saveBt, TextView textView27, TextView textView40,
      TextView textView44, TextView textView48, TextView textView52, TextView textView57,
      TextView tips1Tv, TextView tips2Tv, TextView tips3Tv, TextView tips4Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessSw = accessSw;
    this.button2 = button2;
    this.descEt = descEt;
    this.firstReplyEt = firstReplyEt;
    this.imageView25 = imageView25;
    this.nameEt = nameEt;
    this.promptEt = promptEt;
    this.roleImg = roleImg;
    this.saveBt = saveBt;
    this.textView27 = textView27;
    this.textView40 = textView40;
    this.textView44 = textView44;
    this.textView48 = textView48;
    this.textView52 = textView52;
    this.textView57 = textView57;
    this.tips1Tv = tips1Tv;
    this.tips2Tv = tips2Tv;
    this.tips3Tv = tips3Tv;
    this.tips4Tv = tips4Tv;
  }

  /**
   * Abstract so the implementing class can store the view model and schedule a rebind that wires
   * the click listeners.
   */
  public abstract void setCreateRoleResultVM(@Nullable SparkCreateRoleResultVM createRoleResultVM);

  /**
   * Returns the view model last set, or null if none has been set.
   */
  @Nullable
  public SparkCreateRoleResultVM getCreateRoleResultVM() {
    return mCreateRoleResultVM;
  }

  @NonNull
  public static SparkCreateRoleResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<SparkCreateRoleResultLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkCreateRoleResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkCreateRoleResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<SparkCreateRoleResultLayoutBinding>inflateInternal(inflater, R.layout.spark_create_role_result_layout, null, false, component);
  }

  public static SparkCreateRoleResultLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkCreateRoleResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view was inflated from this layout.
    return (SparkCreateRoleResultLayoutBinding)bind(component, view, R.layout.spark_create_role_result_layout);
  }
}
