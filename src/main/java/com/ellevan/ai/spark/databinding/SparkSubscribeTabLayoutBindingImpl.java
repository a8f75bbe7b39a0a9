/*
 * Concrete binding for spark_subscribe_tab_layout: it maps the root layout and textView3 into a
 * two-slot array and keeps the dirty flags that hasPendingBindings reports. setSubscribeTabVM only
 * stores the VM. executeBindings clears the flags without writing to any view, so the VM drives no
 * view in this layout.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkSubscribeTabVM;

public class SparkSubscribeTabLayoutBindingImpl extends SparkSubscribeTabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // textView3 is found by id and placed in slot 1; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.textView3, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SparkSubscribeTabLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for textView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SparkSubscribeTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, which then only resets the flags to zero.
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
        // Only id 33 is accepted; any other id returns false and changes nothing.
        if (33 == variableId) {
            setSubscribeTabVM((com.ellevan.ai.spark.viewmodel.SparkSubscribeTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscribeTabVM(@Nullable SparkSubscribeTabVM SubscribeTabVM) {
        this.mSubscribeTabVM = SubscribeTabVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false once a pass
            // has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeTabVM
        flag 1 (0x2L): null
    flag mapping end*/
}
