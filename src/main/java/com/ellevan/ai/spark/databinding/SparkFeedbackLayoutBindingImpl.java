/*
 * Binds the feedback screen layout to a SparkFeedbackVM, and the VM's finishPage click handler is
 * its only data-driven binding. The constructor maps the view tree into a seven-slot array, hands
 * the views to the base class, then marks everything dirty so a first pass runs. setVariable and
 * setFeedbackVM store the VM and set a dirty bit. executeBindings later takes and clears the bits
 * under the instance lock and, if any bit is set, points a reused click listener at the current VM
 * and installs it on imageView13.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

public class SparkFeedbackLayoutBindingImpl extends SparkFeedbackLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 0 and 1, the root and
        // imageView13, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView18, 2);
        sViewsWithIds.put(R.id.content_input_et, 3);
        sViewsWithIds.put(R.id.input_length_tv, 4);
        sViewsWithIds.put(R.id.contact_input_et, 5);
        sViewsWithIds.put(R.id.submit_bt, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFeedbackVMFinishPageAndroidViewViewOnClickListener;

    public SparkFeedbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slots 0 through 6, one past the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SparkFeedbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order rather than index order, so
        // bindings[5] (contact_input_et) comes first; the 0 means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView13.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with just the invalidate bit, so the first pass
        // installs the listener state even before any VM is set.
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
        if (17 == variableId) {
            setFeedbackVM((com.ellevan.ai.spark.viewmodel.SparkFeedbackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkFeedbackVM FeedbackVM) {
        this.mFeedbackVM = FeedbackVM;
        synchronized(this) {
            // OR keeps a pending invalidate bit: set before the first pass, flags become 0x2 | 0x1
            // = 0x3, and either value passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkFeedbackVM feedbackVM = mFeedbackVM;
        android.view.View.OnClickListener feedbackVMFinishPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VM the local stays null, so setOnClickListener(null) below removes
                // any earlier handler.
                if (feedbackVM != null) {
                    // read feedbackVM::finishPage
                    feedbackVMFinishPageAndroidViewViewOnClickListener = (((mFeedbackVMFinishPageAndroidViewViewOnClickListener == null) ? (mFeedbackVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedbackVMFinishPageAndroidViewViewOnClickListener).setValue(feedbackVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView13.setOnClickListener(feedbackVMFinishPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkFeedbackVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkFeedbackVM value) {
            this.value = value;
            // Returning null for a null VM lets the result go straight to setOnClickListener;
            // otherwise the one cached instance is reused and only its target changes.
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
        flag 0 (0x1L): feedbackVM
        flag 1 (0x2L): null
    flag mapping end*/
}
