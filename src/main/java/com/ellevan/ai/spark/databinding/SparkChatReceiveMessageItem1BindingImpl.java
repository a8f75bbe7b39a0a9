/*
 * Concrete binding for the first receive-message item. It maps nine views with ids into fixed
 * slots of the bindings array and hands them to the superclass in its parameter order. setVariable
 * accepts only variable id 2 and routes it to setChatData. setChatData just stores the data, and
 * executeBindings only clears the dirty flags, so no view here reads the data. The dirty flags
 * start as all ones, invalidateAll resets them to 0x2, and they fall to zero after one pass.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

public class SparkChatReceiveMessageItem1BindingImpl extends SparkChatReceiveMessageItem1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, and these nine ids take slots 1 to 9.
        sViewsWithIds.put(R.id.msg_content_tv, 1);
        sViewsWithIds.put(R.id.voice_play_lav, 2);
        sViewsWithIds.put(R.id.like_img, 3);
        sViewsWithIds.put(R.id.unlike_img, 4);
        sViewsWithIds.put(R.id.help_img, 5);
        sViewsWithIds.put(R.id.help_group, 6);
        sViewsWithIds.put(R.id.edit_img, 7);
        sViewsWithIds.put(R.id.refresh_img, 8);
        sViewsWithIds.put(R.id.copy_img, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkChatReceiveMessageItem1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SparkChatReceiveMessageItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, copyImg is first alphabetically and takes slot 9, and the message text
        // takes slot 1. The casts follow the superclass's alphabetical parameter order, not the
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 through invalidateAll and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. The data bit 0x1 is never set by this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has run once, because the field starts as all ones
                // and invalidateAll sets 0x2.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false without storing anything.
        if (2 == variableId) {
            setChatData((com.ellevan.ai.spark.data.bean.resp.SparkChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatData(@Nullable com.ellevan.ai.spark.data.bean.resp.SparkChatData ChatData) {
        // Stores the reference for getChatData without setting a dirty bit, notifying listeners or
        // requesting a rebind.
        this.mChatData = ChatData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatData
        flag 1 (0x2L): null
    flag mapping end*/
}
