/*
 * Implements the per-year item binding by mapping its two identified views and the root into a
 * three-slot array and handing them to the base constructor. The dirty-flag word follows the usual
 * pattern: invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports any set bit,
 * and executeBindings clears the word. No view is written from mPlanDetail here, and setPlanDetail
 * only stores the value.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail;

public class SparkSubscriptionPerYearItemBindingImpl extends SparkSubscriptionPerYearItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // per_year_price_tv takes slot 1 and continue_tv slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.per_year_price_tv, 1);
    sViewsWithIds.put(R.id.continue_tv, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SparkSubscriptionPerYearItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SparkSubscriptionPerYearItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 feeds continueTv and slot 1 feeds perYearPriceTv, following the base constructor's
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending, so executeBindings runs once at the next scheduled rebind.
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
    // Any id other than 23 returns false and leaves mPlanDetail unchanged.
    if (23 == variableId) {
      setPlanDetail((com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlanDetail(@Nullable SubscriptionPlanDetail PlanDetail) {
    // Only stores the value; no flag is set and no rebind is requested.
    this.mPlanDetail = PlanDetail;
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
    // Nothing else is bound, so clearing the flags is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
