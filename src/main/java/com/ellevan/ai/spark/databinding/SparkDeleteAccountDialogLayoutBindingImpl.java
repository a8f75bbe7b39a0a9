/*
 * Concrete binding for the delete-account dialog. It locates the layout's views, tracks pending
 * work in a bit mask, and wires clicks on textView21 to the view model. The constructor maps five
 * views into an array, with the root at slot 0 and textView21 at slot 1, then calls invalidateAll
 * to schedule a first bind. Setting the view model raises bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the flags and installs or removes the click listener. The
 * flag field is always read and written under synchronized(this).
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkDeleteAccountDialogVM;

public class SparkDeleteAccountDialogLayoutBindingImpl extends SparkDeleteAccountDialogLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Ids map to slots 2, 3 and 4, which the private constructor casts to textView14, textView20
    // and cancelTv.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView14, 2);
    sViewsWithIds.put(R.id.textView20, 3);
    sViewsWithIds.put(R.id.cancel_tv, 4);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Kept across bind passes so a new OnClickListenerImpl is made only when none exists yet.
   */
  private OnClickListenerImpl mDeleteAccountVMDeleteAccountAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation; zero means nothing
   * is pending.
   */
  private long mDirtyFlags = -1L;

  public SparkDeleteAccountDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SparkDeleteAccountDialogLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.textView21.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both bits fall inside the
      // 0x3 mask that executeBindings tests.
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
    // Id 14 is the only one handled; any other id returns false and changes nothing, and a
    // non-matching object for id 14 throws ClassCastException.
    if (14 == variableId) {
      setDeleteAccountVM((SparkDeleteAccountDialogVM) variable);

      variableSet = true;
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setDeleteAccountVM(
      @Nullable SparkDeleteAccountDialogVM DeleteAccountVM) {

    this.mDeleteAccountVM = DeleteAccountVM;

    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }

    // Reports the change under the same id 14 that setVariable accepts.
    notifyPropertyChanged(14);

    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      // Copying and zeroing under one lock means anything flagged after this point triggers a
      // later pass instead of being lost.
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0;
    }


    SparkDeleteAccountDialogVM deleteAccountVM = mDeleteAccountVM;
    android.view.View.OnClickListener deleteAccountVMDeleteAccountAndroidViewViewOnClickListener = null;

    // Example: after only setDeleteAccountVM the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // listener is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model the local stays null, so the setOnClickListener below removes any
        // earlier listener.
        if (deleteAccountVM != null) {
          // read deleteAccountVM::deleteAccount
          deleteAccountVMDeleteAccountAndroidViewViewOnClickListener = (((mDeleteAccountVMDeleteAccountAndroidViewViewOnClickListener == null) ? (mDeleteAccountVMDeleteAccountAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDeleteAccountVMDeleteAccountAndroidViewViewOnClickListener).setValue(deleteAccountVM));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.textView21.setOnClickListener(deleteAccountVMDeleteAccountAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SparkDeleteAccountDialogVM value;
    public OnClickListenerImpl setValue(SparkDeleteAccountDialogVM value) {
      this.value = value;
      // Returns null for a null model, so the caller hands setOnClickListener null rather than a
      // listener with nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the model's deleteAccount method.
      this.value.deleteAccount(arg0);
    }
  }
}
