/*
 * Builds the exit-dialog binding from a root and three text views and then binds nothing to them.
 * The constructor finds the views through mapBindings, hands the three texts to the base class and
 * calls invalidateAll. invalidateAll sets a dirty flag and schedules a rebind, and executeBindings
 * later only clears that flag. setVariable routes one id to setExitDialogVM.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

/**
 * No expression in this layout reads exitDialogVM; the dialog sets the clicks of exitTv and
 * cancelTv. Setting the view model only stores it.
 */
public class SparkCreateRoleExitDialogLayoutBindingImpl extends SparkCreateRoleExitDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView20, 1);
        sViewsWithIds.put(R.id.cancel_tv, 2);
        sViewsWithIds.put(R.id.exit_tv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SparkCreateRoleExitDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root in slot 0 plus the three id-mapped views, so a new id
        // needs a larger count and its own slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleExitDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        // The casts pass slots 2, 3 and 1 in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-rebind bit. While it is set, hasPendingBindings reports
                // true until executeBindings runs and zeroes it.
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
        // Only id 15 reaches setExitDialogVM; any other id returns false, which tells the caller
        // this layout has no such variable.
        if (15 == variableId) {
            setExitDialogVM((com.ellevan.ai.spark.viewmodel.SparkCreateRoleExitDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExitDialogVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkCreateRoleExitDialogVM ExitDialogVM) {
        // No flag is set and no rebind is requested, so a new model changes nothing on screen.
        this.mExitDialogVM = ExitDialogVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
