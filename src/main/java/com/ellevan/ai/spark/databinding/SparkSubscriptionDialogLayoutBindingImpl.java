/*
 * Binds the subscription dialog layout: eight views found by id become typed fields of the base
 * class, and the subscriptionDialogVM variable is stored but read by no expression. The public
 * constructor maps the tree into nine slots, and the private one passes them on in the base
 * constructor's parameter order. invalidateAll sets bit 0x2, hasPendingBindings reports any set
 * bit, and executeBindings clears the flags without binding anything.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkSubscriptionDialogLayoutBindingImpl extends SparkSubscriptionDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view carries an expression, so every view but the root is found by its id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView23, 1);
    sViewsWithIds.put(R.id.textView24, 2);
    sViewsWithIds.put(R.id.close_img, 3);
    sViewsWithIds.put(R.id.subscription_rv, 4);
    sViewsWithIds.put(R.id.sub_desc_tv, 5);
    sViewsWithIds.put(R.id.subscription_now_tv, 6);
    sViewsWithIds.put(R.id.privacy_policy_tv, 7);
    // loading_pb takes slot 8, the last one, so the constructor asks for nine slots: these eight
    // plus the root at 0.
    sViewsWithIds.put(R.id.loading_pb, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SparkSubscriptionDialogLayoutBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SparkSubscriptionDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers jump because the base constructor's parameter order is followed: close_img
    // from slot 3 comes first, and loading_pb from slot 8, cast to FrameLayout, comes second.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is set here, and setSubscriptionDialogVM sets no bit, so assigning the view
        // model schedules no rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 34 is accepted, and any other id returns false with the view model
    // untouched. A value of the wrong type throws ClassCastException at the cast.
    if (34 == variableId) {
      setSubscriptionDialogVM((com.ellevan.ai.spark.viewmodel.SparkSubscriptionDialogVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionDialogVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkSubscriptionDialogVM SubscriptionDialogVM) {
    // No expression reads the view model, so it is only stored.
    this.mSubscriptionDialogVM = SubscriptionDialogVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
