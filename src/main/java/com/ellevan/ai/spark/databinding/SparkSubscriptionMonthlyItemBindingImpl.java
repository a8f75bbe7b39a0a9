/*
 * Implements the monthly item binding: it maps the item's seven identified views plus the root
 * into an index array, passes them to the base constructor and tracks pending work in a dirty-flag
 * word. Nothing here reads mPlanDetail while binding, so executeBindings only clears the flags,
 * and setPlanDetail stores the value without setting a flag or requesting a rebind. invalidateAll
 * and hasPendingBindings still follow the usual flag protocol, so the library schedules this
 * binding like any other.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkSubscriptionMonthlyItemBindingImpl extends SparkSubscriptionMonthlyItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_view, 1);
    sViewsWithIds.put(R.id.sale_tv, 2);
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.price_tv, 4);
    sViewsWithIds.put(R.id.line_view, 5);
    sViewsWithIds.put(R.id.per_price_tv, 6);
    sViewsWithIds.put(R.id.per_period_tv, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SparkSubscriptionMonthlyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SparkSubscriptionMonthlyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 7
    // (per_period_tv) goes fourth to perPeriodTv, and slot 2 (sale_tv) goes last to saleTv.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After its tag is cleared, setRootTag tags the root with this binding, so the binding can
    // later be found from the item view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a rebind, and that rebind only clears them again.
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
    // 23 is the id this class pairs with setPlanDetail; the per-year item binding uses the same id
    // for the same setter.
    if (23 == variableId) {
      setPlanDetail((com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlanDetail(@Nullable com.ellevan.ai.spark.data.bean.resp.SubscriptionPlanDetail PlanDetail) {
    // No dirty bit and no notifyPropertyChanged call, so observers of the binding are not told of
    // the change.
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
    // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings in step with
    // the work already done.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
