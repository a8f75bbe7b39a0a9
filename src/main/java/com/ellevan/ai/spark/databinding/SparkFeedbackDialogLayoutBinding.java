/*
 * Typed handle on the spark_feedback_dialog_layout view tree. It exposes five radio buttons, a
 * radio group, a submit button and three text views, plus a bindable feedback-dialog view model.
 * The static inflate and bind overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those give the layout id to
 * ViewDataBinding, which inflates the layout or attaches to an existing view. The view model is
 * assigned through the abstract setter that a subclass implements, and read back through the
 * getter.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkFeedbackDialogVM;

public abstract class SparkFeedbackDialogLayoutBinding extends ViewDataBinding {
  public final RadioButton option1Rb;

  public final RadioButton option2Rb;

  public final RadioButton option3Rb;

  public final RadioButton option4Rb;

  public final RadioButton option5Rb;

  public final RadioGroup optionRg;

  public final Button submitBt;

  public final TextView textView16;

  public final TextView textView25;

  public final TextView textView4;

  /**
   * Assigned by the subclass's setFeedbackDialogVM and returned by getFeedbackDialogVM.
   */
  @Bindable
  protected SparkFeedbackDialogVM mFeedbackDialogVM;

  /**
   * Stores each located view as a public final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected SparkFeedbackDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton option1Rb, RadioButton option2Rb, RadioButton option3Rb,
      RadioButton option4Rb, RadioButton option5Rb, RadioGroup optionRg, Button submitBt,
      TextView textView16, TextView textView25, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.option1Rb = option1Rb;
    this.option2Rb = option2Rb;
    this.option3Rb = option3Rb;
    this.option4Rb = option4Rb;
    this.option5Rb = option5Rb;
    this.optionRg = optionRg;
    this.submitBt = submitBt;
    this.textView16 = textView16;
    this.textView25 = textView25;
    this.textView4 = textView4;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setFeedbackDialogVM(@Nullable SparkFeedbackDialogVM feedbackDialogVM);

  @Nullable
  public SparkFeedbackDialogVM getFeedbackDialogVM() {
    return mFeedbackDialogVM;
  }

  @NonNull
  public static SparkFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id under root, attaching only when attachToRoot is true,
    // and returns the binding as this type.
    return ViewDataBinding.<SparkFeedbackDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_feedback_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<SparkFeedbackDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_feedback_dialog_layout, null, false, component);
  }

  @NonNull
  public static SparkFeedbackDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkFeedbackDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's binding was made for spark_feedback_dialog_layout.
    return (SparkFeedbackDialogLayoutBinding)bind(component, view, R.layout.spark_feedback_dialog_layout);
  }
}
