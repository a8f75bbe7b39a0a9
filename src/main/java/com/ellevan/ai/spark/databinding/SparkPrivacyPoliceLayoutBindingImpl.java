/*
 * Connects the privacy page layout to a SparkPrivacyPoliceVM so that tapping the back image calls
 * the view model's finishPage. setPrivacyPoliceVM and invalidateAll only set dirty bits and ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and then
 * attaches or removes the click listener. One OnClickListenerImpl instance is kept and pointed at
 * the current view model on each rebind. The text view and web view are located by id but receive
 * no bound values here.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

public class SparkPrivacyPoliceLayoutBindingImpl extends SparkPrivacyPoliceLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the array that mapBindings fills. Slots 2 and 3
        // are found by id, and slots 0 and 1 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spark_privacy_tv, 2);
        sViewsWithIds.put(R.id.spark_privacy_wv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPrivacyPoliceVMFinishPageAndroidViewViewOnClickListener;

    public SparkPrivacyPoliceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, which the private constructor reads as indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SparkPrivacyPoliceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing observable is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tag that was used to locate the view during mapping.
        this.backImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings assigns the listener even if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the all-ones starting value, and
                // executeBindings' 0x3 mask still matches it.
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
        // Only variable id 24, the same id passed to notifyPropertyChanged below, is accepted. Any
        // other id returns false so the caller can tell that the variable does not belong to this
        // layout.
        if (24 == variableId) {
            setPrivacyPoliceVM((com.ellevan.ai.spark.viewmodel.SparkPrivacyPoliceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyPoliceVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkPrivacyPoliceVM PrivacyPoliceVM) {
        this.mPrivacyPoliceVM = PrivacyPoliceVM;
        synchronized(this) {
            // Marks the view model bit (0x1). The field itself is written before the lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(24);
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
            // Clearing inside the same lock means a change that arrives while bindings run sets
            // its bit again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkPrivacyPoliceVM privacyPoliceVM = mPrivacyPoliceVM;
        android.view.View.OnClickListener privacyPoliceVMFinishPageAndroidViewViewOnClickListener = null;

        // 0x3 matches either a new view model (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (privacyPoliceVM != null) {
                    // read privacyPoliceVM::finishPage
                    privacyPoliceVMFinishPageAndroidViewViewOnClickListener = (((mPrivacyPoliceVMFinishPageAndroidViewViewOnClickListener == null) ? (mPrivacyPoliceVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPrivacyPoliceVMFinishPageAndroidViewViewOnClickListener).setValue(privacyPoliceVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImg.setOnClickListener(privacyPoliceVMFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkPrivacyPoliceVM value;
        /**
         * Retargets the shared listener. It returns null for a null view model so that the caller
         * installs no listener rather than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkPrivacyPoliceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue only hands this instance out when a view
            // model was given.
            this.value.finishPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privacyPoliceVM
        flag 1 (0x2L): null
    flag mapping end*/
}
