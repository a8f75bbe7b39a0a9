/*
 * Wires the back image and the continue button of the role-image page to click methods of
 * SparkCreateRoleImageVM. setCreateRoleImageVM stores the model, sets dirty flag 0x1 and requests
 * a rebind. executeBindings then wraps the model in two reusable listener objects and installs
 * them, or installs null when the model is null. invalidateAll sets 0x2, so the first pass after
 * construction also runs the listener step. The other four views are mapped by id and carry no
 * bindings.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkCreateRoleImageLayoutBindingImpl extends SparkCreateRoleImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // backImg (1) and continueBt (2) carry click bindings and are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.default_img_vp2, 4);
        sViewsWithIds.put(R.id.loading_lav, 5);
        sViewsWithIds.put(R.id.loading_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mCreateRoleImageVMFinishPageAndroidViewViewOnClickListener;
    /**
     * One listener object per method is created lazily and kept for the life of the binding; each
     * rebind only swaps the model held inside it.
     */
    @Nullable
    private OnClickListenerImpl1 mCreateRoleImageVMJump2CreateRoleResultPageAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SparkCreateRoleImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are found by tag and slots 3 to 6 by id. They are reordered to the base
        // parameter order; for example, slot 4, default_img_vp2, goes third as defaultImgVp2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.backImg.setTag(null);
        // The binding tags that located these two views are no longer needed after mapBindings and
        // are cleared.
        this.continueBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        if (10 == variableId) {
            setCreateRoleImageVM((com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateRoleImageVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM CreateRoleImageVM) {
        this.mCreateRoleImageVM = CreateRoleImageVM;
        synchronized(this) {
            // The OR keeps any pending 0x2 full-rebind bit. The model bit alone is enough, because
            // executeBindings tests 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks listening on property id 10, then schedules the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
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
        com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM createRoleImageVM = mCreateRoleImageVM;
        android.view.View.OnClickListener createRoleImageVMFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener createRoleImageVMJump2CreateRoleResultPageAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so both a new model and invalidateAll rerun this block. For
        // example, flags of 0x2 after construction and 0x1 after setCreateRoleImageVM both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listeners stay null, and the setOnClickListener calls
                // below remove any earlier click handlers.
                if (createRoleImageVM != null) {
                    // read createRoleImageVM::finishPage
                    createRoleImageVMFinishPageAndroidViewViewOnClickListener = (((mCreateRoleImageVMFinishPageAndroidViewViewOnClickListener == null) ? (mCreateRoleImageVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCreateRoleImageVMFinishPageAndroidViewViewOnClickListener).setValue(createRoleImageVM));
                    // read createRoleImageVM::jump2CreateRoleResultPage
                    createRoleImageVMJump2CreateRoleResultPageAndroidViewViewOnClickListener = (((mCreateRoleImageVMJump2CreateRoleResultPageAndroidViewViewOnClickListener == null) ? (mCreateRoleImageVMJump2CreateRoleResultPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCreateRoleImageVMJump2CreateRoleResultPageAndroidViewViewOnClickListener).setValue(createRoleImageVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.backImg.setOnClickListener(createRoleImageVMFinishPageAndroidViewViewOnClickListener);
            // Both listeners are set in the same step, so they always refer to the same model.
            this.continueBt.setOnClickListener(createRoleImageVMJump2CreateRoleResultPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM value) {
            this.value = value;
            // Returning null for a null model keeps a listener without a model from being
            // installed, so an installed listener always holds one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to finishPage of the model stored at the last bind.
            this.value.finishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM value;
        public OnClickListenerImpl1 setValue(com.ellevan.ai.spark.viewmodel.SparkCreateRoleImageVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to jump2CreateRoleResultPage of the model stored at
            // the last bind.
            this.value.jump2CreateRoleResultPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createRoleImageVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
