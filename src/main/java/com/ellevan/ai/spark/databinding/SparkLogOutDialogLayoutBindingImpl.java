/*
 * Wires the log-out dialog layout to a SparkLogOutDialogVM, so that a click on textView21 calls
 * the model's logOut(View). setLogOutDialogVM stores the model, sets dirty bit 0x1, announces
 * variable id 20 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags. If either bit was set, it installs a reused OnClickListenerImpl pointing
 * at the current model, or removes the listener when the model is null.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkLogOutDialogLayoutBindingImpl extends SparkLogOutDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id, with their slots. textView21 is not listed because it is located by
        // its binding tag and goes to slot 1.
        sViewsWithIds.put(R.id.textView14, 2);
        sViewsWithIds.put(R.id.textView20, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mLogOutDialogVMLogOutAndroidViewViewOnClickListener;

    public SparkLogOutDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, textView21 in 1 and the three id-found views in 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SparkLogOutDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so cancelTv comes from
        // slot 4 and textView21 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // The first pass installs the click handler for whatever model is set by then.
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
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setLogOutDialogVM((com.ellevan.ai.spark.viewmodel.SparkLogOutDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogOutDialogVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkLogOutDialogVM LogOutDialogVM) {
        this.mLogOutDialogVM = LogOutDialogVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a model set during this pass mark them again
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkLogOutDialogVM logOutDialogVM = mLogOutDialogVM;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (logOutDialogVM != null) {
                    // read logOutDialogVM.logOut(android.view.View)
                    androidViewViewOnClickListener = (((mLogOutDialogVMLogOutAndroidViewViewOnClickListener == null) ? (mLogOutDialogVMLogOutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLogOutDialogVMLogOutAndroidViewViewOnClickListener).setValue(logOutDialogVM));
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier handler, so clicks on textView21 do nothing until a
            // model is set.
            this.textView21.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkLogOutDialogVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkLogOutDialogVM value) {
            this.value = value;
            // Returning null for a null model keeps this listener from being installed, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's logOut.
            this.value.logOut(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
