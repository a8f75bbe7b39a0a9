/*
 * Concrete binding for the feedback dialog layout. It finds eleven views and stores them but binds
 * no data into them. The constructor maps ids to array slots 1 to 10 through sViewsWithIds, with
 * the root ConstraintLayout at slot 0. It then passes the cast views up to the parent and calls
 * invalidateAll. setVariable accepts id 16 and stores the view model, while executeBindings only
 * clears the dirty flags.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkFeedbackDialogVM;

public class SparkFeedbackDialogLayoutBindingImpl extends SparkFeedbackDialogLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot numbers are the array indexes the private constructor casts; for example R.id.submit_bt
    // maps to 10, which becomes submitBt.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView4, 1);
    sViewsWithIds.put(R.id.textView16, 2);
    sViewsWithIds.put(R.id.textView25, 3);
    sViewsWithIds.put(R.id.option_rg, 4);
    sViewsWithIds.put(R.id.option_1_rb, 5);
    sViewsWithIds.put(R.id.option_2_rb, 6);
    sViewsWithIds.put(R.id.option_3_rb, 7);
    sViewsWithIds.put(R.id.option_4_rb, 8);
    sViewsWithIds.put(R.id.option_5_rb, 9);
    sViewsWithIds.put(R.id.submit_bt, 10);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SparkFeedbackDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SparkFeedbackDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slots 5 to 9 are the radio
    // buttons, 4 the group, 10 the button, then 2, 3 and 1 the text views.
    super(bindingComponent, root, 0, (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioButton) bindings[7], (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioGroup) bindings[4], (Button) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation; since nothing is bound, the next pass only clears it.
      mDirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false; a non-matching object for id 16 throws ClassCastException.
    if (16 == variableId) {
      setFeedbackDialogVM((SparkFeedbackDialogVM) variable);

      variableSet = true;
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setFeedbackDialogVM(@Nullable SparkFeedbackDialogVM FeedbackDialogVM) {

    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mFeedbackDialogVM = FeedbackDialogVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is all a pass does, so hasPendingBindings returns false afterward.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
