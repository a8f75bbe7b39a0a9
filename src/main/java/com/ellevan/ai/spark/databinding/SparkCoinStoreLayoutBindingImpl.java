/*
 * Implements the coin store page binding with one expression: a click on backImg calls finishPage
 * on the SparkCoinStoreVM. The constructor maps eight slots, passes seven views to the superclass
 * and schedules a first pass. setCoinStoreVM, or setVariable with id 9, stores the view model,
 * raises dirty bit 0x1 and requests a rebind; invalidateAll raises 0x2. executeBindings takes and
 * clears those bits under the lock. It attaches a reused OnClickListenerImpl for a non-null view
 * model and clears the listener for null.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkCoinStoreLayoutBindingImpl extends SparkCoinStoreLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // backImg (1) carries the click binding and is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array and must match the casts at those indexes in the
        // private constructor.
        sViewsWithIds.put(R.id.coin_store_bg_img, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.coin_rv, 4);
        sViewsWithIds.put(R.id.recharge_bt, 5);
        sViewsWithIds.put(R.id.privacy_policy_tv, 6);
        sViewsWithIds.put(R.id.terms_service_tv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mCoinStoreVMFinishPageAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SparkCoinStoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, backImg at 1, and the six id-mapped views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SparkCoinStoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: backImg 1, coinRv 4,
        // coinStoreBgImg 2, privacyPolicyTv 6, rechargeBt 5, termsServiceTv 7, titleTv 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to find backImg, so the view's tag is free
        // again.
        this.backImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces whatever is pending with the
                // full-invalidate bit alone. That includes the all-ones value the field holds
                // before the first call.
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
        // 9 is the coinStoreVM id, the same one passed to notifyPropertyChanged. Other ids return
        // false, which tells the caller this layout has no such variable.
        if (9 == variableId) {
            setCoinStoreVM((com.ellevan.ai.spark.viewmodel.SparkCoinStoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoinStoreVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkCoinStoreVM CoinStoreVM) {
        this.mCoinStoreVM = CoinStoreVM;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and resetting in one locked step means a setter that races this pass
        // raises a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkCoinStoreVM coinStoreVM = mCoinStoreVM;
        android.view.View.OnClickListener coinStoreVMFinishPageAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, so
        // the listener is rebuilt even when the view model is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (coinStoreVM != null) {
                    // read coinStoreVM::finishPage
                    coinStoreVMFinishPageAndroidViewViewOnClickListener = (((mCoinStoreVMFinishPageAndroidViewViewOnClickListener == null) ? (mCoinStoreVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCoinStoreVMFinishPageAndroidViewViewOnClickListener).setValue(coinStoreVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.backImg.setOnClickListener(coinStoreVMFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkCoinStoreVM value;
        /**
         * Returns null for a null view model, which leaves backImg with no listener.
         */
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkCoinStoreVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finishPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinStoreVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
