/*
 * Implements the right item binding: it maps the root and rightTv into a two-slot array, passes
 * the text view to the base constructor and tags the root with this binding. The dirty-flag word
 * starts fully set, invalidateAll narrows it to 0x2 and requests a rebind, and executeBindings
 * only clears it, because no view is written from mRightContentData. setRightContentData stores
 * the value without setting a flag or requesting a rebind.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.AdditionalPerk;

public class SparkSubscriptionRightItemBindingImpl extends SparkSubscriptionRightItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // right_tv takes slot 1; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.right_tv, 1);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SparkSubscriptionRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root plus right_tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SparkSubscriptionRightItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the only view handed to the base class, and it becomes rightTv.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag tags the root with this binding so it can be found from that view later.
    setRootTag(root);
    // Sets flag 0x2 and requests the first rebind, which only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 27 is the id this class pairs with setRightContentData; any other id returns false.
    if (27 == variableId) {
      setRightContentData((com.ellevan.ai.spark.data.bean.resp.AdditionalPerk) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRightContentData(@Nullable AdditionalPerk RightContentData) {
    // Only stores the value; observers are not notified and no rebind is scheduled.
    this.mRightContentData = RightContentData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, clearing the flags is all a rebind does, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
