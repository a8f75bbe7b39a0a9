/*
 * Implements the sent message row binding: the root ConstraintLayout sits in slot 0 and one text
 * view, found by its id, in slot 1. setChatData and setVariable store the SparkChatData.
 * executeBindings only resets the dirty flags, so no view content is written from the data here.
 * The constructor still calls invalidateAll, so the first pending pass clears the all-ones start
 * value.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkChatSendMessageItemBindingImpl extends SparkChatSendMessageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_msg_tv, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkChatSendMessageItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are two slots, 0 for the root and 1 for send_msg_tv, matching the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SparkChatSendMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets exactly 0x2, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the variable unset.
        if (2 == variableId) {
            setChatData((com.ellevan.ai.spark.data.bean.resp.SparkChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatData(@androidx.annotation.Nullable com.ellevan.ai.spark.data.bean.resp.SparkChatData ChatData) {
        // This only keeps the reference that getChatData returns; no flag bit is set and no rebind
        // is requested.
        this.mChatData = ChatData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock matches the other flag accesses, so a concurrent invalidateAll lands either
            // before or after this reset, never in the middle of it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
}
