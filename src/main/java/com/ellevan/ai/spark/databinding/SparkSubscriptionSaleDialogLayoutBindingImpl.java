/*
 * Concrete binding for the subscription sale dialog: it collects the layout's id'd views into an
 * array by slot, passes them to the abstract parent, and tracks pending work with a 64-bit
 * dirty-flag word. invalidateAll sets a flag and schedules a rebind, hasPendingBindings tests the
 * word under a lock, and executeBindings writes nothing to the views and only clears it.
 * setVariable accepts only variable id 35, sending it to setSubscriptionSaleVM, which stores the
 * model without scheduling a rebind.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkSubscriptionSaleDialogLayoutBindingImpl extends SparkSubscriptionSaleDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView26, 1);
    sViewsWithIds.put(R.id.save_tv, 2);
    sViewsWithIds.put(R.id.imageView17, 3);
    sViewsWithIds.put(R.id.hour_tv, 4);
    sViewsWithIds.put(R.id.textView29, 5);
    sViewsWithIds.put(R.id.minutes_tv, 6);
    sViewsWithIds.put(R.id.textView31, 7);
    sViewsWithIds.put(R.id.seconds_tv, 8);
    sViewsWithIds.put(R.id.origin_price_tv, 9);
    sViewsWithIds.put(R.id.price_tv, 10);
    sViewsWithIds.put(R.id.textView35, 11);
    sViewsWithIds.put(R.id.subscribe_tv, 12);
    sViewsWithIds.put(R.id.privacy_policy_tv, 13);
    sViewsWithIds.put(R.id.loading_pb, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SparkSubscriptionSaleDialogLayoutBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 15-element array using sViewsWithIds; for example the
    // view with id loading_pb lands in bindings[14].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SparkSubscriptionSaleDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked; each slot is cast in parent
    // constructor order, so hour_tv at slot 4 becomes the first view argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        );
    // The root view sits in slot 0; its tag is cleared after mapping, and setRootTag then stores
    // this binding on root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the next scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped; any non-zero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows the variable is not part of this layout; the
    // cast throws ClassCastException for an object of another type.
    if (35 == variableId) {
      setSubscriptionSaleVM((com.ellevan.ai.spark.viewmodel.SparkSubscriptionSaleDialogVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionSaleVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkSubscriptionSaleDialogVM SubscriptionSaleVM) {
    // No dirty flag is set and no change is notified here, so storing a new model does not trigger
    // a rebind.
    this.mSubscriptionSaleVM = SubscriptionSaleVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, this always reports that nothing changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
