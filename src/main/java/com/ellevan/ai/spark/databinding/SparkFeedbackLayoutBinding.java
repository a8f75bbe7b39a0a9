/*
 * Typed handle on the spark_feedback_layout view tree. It exposes two EditText inputs, an
 * ImageView, a length TextView, a submit Button and another TextView, plus a bindable feedback
 * view model. The static inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which give the
 * layout id to ViewDataBinding. The model is assigned through the abstract setFeedbackVM and read
 * back through getFeedbackVM.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkFeedbackVM;

public abstract class SparkFeedbackLayoutBinding extends ViewDataBinding {
  public final EditText contactInputEt;

  public final EditText contentInputEt;

  public final ImageView imageView13;

  public final TextView inputLengthTv;

  public final Button submitBt;

  public final TextView textView18;

  /**
   * Assigned by whichever subclass implements setFeedbackVM; getFeedbackVM returns it as is, and
   * it is null until set.
   */
  @Bindable
  protected SparkFeedbackVM mFeedbackVM;

  /**
   * Stores each located view as a public final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SparkFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactInputEt, EditText contentInputEt, ImageView imageView13,
      TextView inputLengthTv, Button submitBt, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInputEt = contactInputEt;
    this.contentInputEt = contentInputEt;
    this.imageView13 = imageView13;
    this.inputLengthTv = inputLengthTv;
    this.submitBt = submitBt;
    this.textView18 = textView18;
  }

  /**
   * Accepts null; the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setFeedbackVM(@Nullable SparkFeedbackVM feedbackVM);

  @Nullable
  public SparkFeedbackVM getFeedbackVM() {
    return mFeedbackVM;
  }

  @NonNull
  public static SparkFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id under root, attaching only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<SparkFeedbackLayoutBinding>inflateInternal(inflater, R.layout.spark_feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<SparkFeedbackLayoutBinding>inflateInternal(inflater, R.layout.spark_feedback_layout, null, false, component);
  }

  @NonNull
  public static SparkFeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding was made for spark_feedback_layout.
    return (SparkFeedbackLayoutBinding)bind(component, view, R.layout.spark_feedback_layout);
  }
}
