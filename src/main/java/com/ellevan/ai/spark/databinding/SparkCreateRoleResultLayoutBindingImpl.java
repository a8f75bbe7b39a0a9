/*
 * Connects the create-result layout to its view model. button2 and imageView25 both get the same
 * click listener, which calls the model's finishPage; all other views are only resolved and
 * exposed. A dirty bitmask, guarded by synchronized(this), records a new view model with 0x1 and a
 * full invalidation with 0x2. The setter and invalidateAll set a bit and call requestRebind.
 * executeBindings later copies and clears the mask, builds or reuses one OnClickListenerImpl, and
 * sets it on both views. A null model yields a null listener, which removes both click handlers.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkCreateRoleResultLayoutBindingImpl extends SparkCreateRoleResultLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 3 to 19 are found by view id; the constructor reads the root from index 0,
        // imageView25 from 1 and button2 from 2, which gives the 20 slots requested below.
        sViewsWithIds.put(R.id.role_img, 3);
        sViewsWithIds.put(R.id.textView27, 4);
        sViewsWithIds.put(R.id.textView40, 5);
        sViewsWithIds.put(R.id.tips_1_tv, 6);
        sViewsWithIds.put(R.id.name_et, 7);
        sViewsWithIds.put(R.id.textView44, 8);
        sViewsWithIds.put(R.id.tips_2_tv, 9);
        sViewsWithIds.put(R.id.prompt_et, 10);
        sViewsWithIds.put(R.id.textView48, 11);
        sViewsWithIds.put(R.id.tips_3_tv, 12);
        sViewsWithIds.put(R.id.first_reply_et, 13);
        sViewsWithIds.put(R.id.textView52, 14);
        sViewsWithIds.put(R.id.tips_4_tv, 15);
        sViewsWithIds.put(R.id.desc_et, 16);
        sViewsWithIds.put(R.id.textView57, 17);
        sViewsWithIds.put(R.id.access_sw, 18);
        sViewsWithIds.put(R.id.save_bt, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mCreateRoleResultVMFinishPageAndroidViewViewOnClickListener;

    public SparkCreateRoleResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not index order; for example accessSw
        // is bindings[18] and button2 is bindings[2].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Only the two clickable views and the root have their tags cleared, since they are the
        // only views here that take bindings.
        this.button2.setTag(null);
        this.imageView25.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listener state is applied even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 rather than adding to them; the 0x3 test in
                // executeBindings still covers this value.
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
        // 12 is the only id accepted; any other id returns false and leaves the state unchanged.
        if (12 == variableId) {
            setCreateRoleResultVM((com.ellevan.ai.spark.viewmodel.SparkCreateRoleResultVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateRoleResultVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkCreateRoleResultVM CreateRoleResultVM) {
        this.mCreateRoleResultVM = CreateRoleResultVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable mCreateRoleResultVM changed; the
        // rebind request follows.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread afterwards
            // start a new pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkCreateRoleResultVM createRoleResultVM = mCreateRoleResultVM;
        android.view.View.OnClickListener createRoleResultVMFinishPageAndroidViewViewOnClickListener = null;

        // Runs when either bit is set; after the setter alone the mask is 0x1, and 0x1 & 0x3 =
        // 0x1, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created on first need and reused afterwards; setValue
                // returns it only for a non-null model.
                if (createRoleResultVM != null) {
                    // read createRoleResultVM::finishPage
                    createRoleResultVMFinishPageAndroidViewViewOnClickListener = (((mCreateRoleResultVMFinishPageAndroidViewViewOnClickListener == null) ? (mCreateRoleResultVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCreateRoleResultVMFinishPageAndroidViewViewOnClickListener).setValue(createRoleResultVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share a single listener instance, so whichever view is clicked,
            // finishPage receives that view.
            this.button2.setOnClickListener(createRoleResultVMFinishPageAndroidViewViewOnClickListener);
            this.imageView25.setOnClickListener(createRoleResultVMFinishPageAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkCreateRoleResultVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkCreateRoleResultVM value) {
            this.value = value;
            // Returning null for a null model lets the result be passed directly to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls finishPage on the model set last; executeBindings sets value before this
            // listener is attached to any view.
            this.value.finishPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createRoleResultVM
        flag 1 (0x2L): null
    flag mapping end*/
}
