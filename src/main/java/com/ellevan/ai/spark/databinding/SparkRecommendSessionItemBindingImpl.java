/*
 * Concrete binding for the recommendation item. It keeps a bit set of pending changes, sets bits
 * when the String is assigned or everything is invalidated, and writes the text into textView15
 * when executeBindings runs. The bits are guarded by synchronized(this), so a setter and a binding
 * pass do not lose each other's updates. The constructor ends with invalidateAll, so the first
 * pass always runs.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SparkRecommendSessionItemBindingImpl extends SparkRecommendSessionItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the String changed and 0x2 means a full refresh was requested. Starting at -1
   * makes hasPendingBindings report true even before the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public SparkRecommendSessionItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills a 2-slot array: slot 0 is the ConstraintLayout root and slot 1 is the text
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SparkRecommendSessionItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag values that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.textView15.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 outright, which drops any pending 0x1. It does not matter, because 0x2 alone
      // passes the 0x3 mask in executeBindings and the text is rewritten anyway.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 26 is the only id accepted. Any other id returns false and leaves the field unchanged,
    // and a non-String value would fail the cast.
    if (26 == variableId) {
      setRecommendData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecommendData(String RecommendData) {
    this.mRecommendData = RecommendData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told about id 26 right away, but the view itself changes only in the
    // executeBindings pass that requestRebind schedules.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so any change made during this pass sets a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recommendData = mRecommendData;
    // Example: after setRecommendData, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
    // applied. A null String goes straight to the adapter.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, recommendData);
    }
  }
}
