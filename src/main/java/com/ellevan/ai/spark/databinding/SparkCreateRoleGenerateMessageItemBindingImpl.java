/*
 * Implements the generated-role card binding with ten id-mapped views and no expressions. The
 * constructor collects eleven slots through mapBindings and passes slots 1 to 10 to the base
 * constructor in its parameter order. It then tags the root with this binding and schedules one
 * rebind. executeBindings only clears the dirty flags, so the views keep whatever other code
 * writes to them.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

/**
 * No expression in this layout reads chatData; the adapter writes the texts after
 * executePendingBindings. Setting the data only stores it.
 */
public class SparkCreateRoleGenerateMessageItemBindingImpl extends SparkCreateRoleGenerateMessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indices into the array returned by mapBindings. Slot 0 is the root,
        // which gives the eleven slots the constructor asks for.
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.promote_tv, 2);
        sViewsWithIds.put(R.id.first_reply_tv, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
        sViewsWithIds.put(R.id.consume_coin_bg_view, 5);
        sViewsWithIds.put(R.id.generate_tv, 6);
        sViewsWithIds.put(R.id.like_img, 7);
        sViewsWithIds.put(R.id.unlike_img, 8);
        sViewsWithIds.put(R.id.help_img, 9);
        sViewsWithIds.put(R.id.help_group, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SparkCreateRoleGenerateMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleGenerateMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: slot 5, consume_coin_bg_view, goes
        // first as consumeCoinBgView, and slot 1, name_tv, goes eighth as nameTv. Swapping two
        // TextView slots would still compile but bind the wrong text.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind. Flag 0x1 is never set in this class, because
                // setChatData sets no flag.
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
        // Id 2 is the only id routed to setChatData; others return false.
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
        this.mChatData = ChatData;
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
            // The snapshot is taken under the lock, matching the locked write in invalidateAll,
            // though no branch reads it.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
