/*
 * Connects the list page layout to its view model: clicks on backImg are routed to the model's
 * finishPage. A dirty bitmask, guarded by synchronized(this), holds the state, with bit 0x1 for a
 * new view model and bit 0x2 for a full invalidation. Setting the model or invalidating sets a bit
 * and calls requestRebind. executeBindings later takes a copy of the mask, clears it, and then
 * builds or reuses one OnClickListenerImpl and installs it. A null model produces a null listener,
 * which removes the click handler from backImg.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkCreateRoleListLayoutBindingImpl extends SparkCreateRoleListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id, at index 2; the constructor reads the root
        // from index 0 and backImg from index 1, which is why 3 slots are requested below.
        sViewsWithIds.put(R.id.search_result_rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mCreateRoleListVMFinishPageAndroidViewViewOnClickListener;

    public SparkCreateRoleListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags are cleared on the views that receive bindings, and the root is then tagged with
        // this binding so that a later bind() on it can find it.
        this.backImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the listener state is applied even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces any pending bits with 0x2;
                // executeBindings still rebinds everything because it tests the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setCreateRoleListVM((com.ellevan.ai.spark.viewmodel.SparkCreateRoleListVM) variable);
        }
        else {
            // Any other id leaves the state unchanged and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateRoleListVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkCreateRoleListVM CreateRoleListVM) {
        this.mCreateRoleListVM = CreateRoleListVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable mCreateRoleListVM changed, before the
        // rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any bit set by another thread after this
            // point schedules a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkCreateRoleListVM createRoleListVM = mCreateRoleListVM;
        android.view.View.OnClickListener createRoleListVMFinishPageAndroidViewViewOnClickListener = null;

        // Either bit triggers the work; after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2,
        // so the branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and then reused; setValue returns it only
                // for a non-null model, so a null model leaves the local listener null.
                if (createRoleListVM != null) {
                    // read createRoleListVM::finishPage
                    createRoleListVMFinishPageAndroidViewViewOnClickListener = (((mCreateRoleListVMFinishPageAndroidViewViewOnClickListener == null) ? (mCreateRoleListVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCreateRoleListVMFinishPageAndroidViewViewOnClickListener).setValue(createRoleListVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImg.setOnClickListener(createRoleListVMFinishPageAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkCreateRoleListVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkCreateRoleListVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // which then clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to finishPage; executeBindings sets value before it hands
            // this listener to a view.
            this.value.finishPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createRoleListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
