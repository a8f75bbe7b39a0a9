/*
 * Binds one chat role row by copying a SparkRoleData's name, description and chat update time
 * string into three text views. setChatRoleData or setVariable stores the data, sets dirty bit 0x1
 * and asks for a rebind. executeBindings then takes and clears the flags under the object lock,
 * and writes the texts when bit 0x1 or 0x2 is set. The constructor first maps the inflated views
 * into a five slot array, then calls invalidateAll so that the first pass always runs.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkChatRoleItemBindingImpl extends SparkChatRoleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar image is found by its id and placed in slot 4; the three text views in slots
        // 1 to 3 have no listed id and are located by their binding tags.
        sViewsWithIds.put(R.id.avatar_img, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkChatRoleItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SparkChatRoleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used are cleared so these views are not taken for binding
        // markers again; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones start value
                // becomes just 0x2, and any pending 0x1 is covered by the full pass.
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
        // Only this id is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setChatRoleData((com.ellevan.ai.spark.data.bean.resp.SparkRoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatRoleData(@androidx.annotation.Nullable com.ellevan.ai.spark.data.bean.resp.SparkRoleData ChatRoleData) {
        this.mChatRoleData = ChatRoleData;
        synchronized(this) {
            // Example: after a finished pass the flags are 0; this makes them 0x1, and 0x1 & 0x3
            // is nonzero, so the next pass rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Taking the snapshot and resetting the flags together under the lock means a setter
            // that runs during the pass sets a fresh bit and schedules another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String chatRoleDataDesc = null;
        com.ellevan.ai.spark.data.bean.resp.SparkRoleData chatRoleData = mChatRoleData;
        java.lang.String chatRoleDataChatUpdateTimeStr = null;
        java.lang.String chatRoleDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three strings stay null and each text view is set to null,
                // which leaves it empty.
                if (chatRoleData != null) {
                    // read chatRoleData.desc
                    chatRoleDataDesc = chatRoleData.getDesc();
                    // read chatRoleData.chatUpdateTimeStr
                    chatRoleDataChatUpdateTimeStr = chatRoleData.getChatUpdateTimeStr();
                    // read chatRoleData.name
                    chatRoleDataName = chatRoleData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, chatRoleDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, chatRoleDataDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, chatRoleDataChatUpdateTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRoleData
        flag 1 (0x2L): null
    flag mapping end*/
}
