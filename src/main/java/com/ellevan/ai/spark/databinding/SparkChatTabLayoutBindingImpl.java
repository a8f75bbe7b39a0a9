/*
 * Wires the chat tab screen to its SparkChatTabVM: when a view model is set, the search image gets
 * a click listener that calls jump2SearchActivity on it, and a null view model removes the
 * listener. setChatTabVM sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and reapplies the listener whenever either bit
 * was set. A single OnClickListenerImpl is created on first use and then reused by pointing it at
 * the current view model.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkChatTabLayoutBindingImpl extends SparkChatTabLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // chat_img and chat_role_rv are found by id in slots 2 and 3; the search image in slot 1
        // has no listed id and is found by its binding tag, which is why its tag is cleared below.
        sViewsWithIds.put(R.id.chat_img, 2);
        sViewsWithIds.put(R.id.chat_role_rv, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @androidx.annotation.Nullable
    private OnClickListenerImpl mChatTabVMJump2SearchActivityAndroidViewViewOnClickListener;

    public SparkChatTabLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The four slots hold the root, the search image, the chat image and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SparkChatTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchImg.setTag(null);
        setRootTag(root);
        // This runs last so the first pass sees every view assigned; bit 0x2 makes the listener
        // step run even when no view model has been set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setChatTabVM((com.ellevan.ai.spark.viewmodel.SparkChatTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatTabVM(@androidx.annotation.Nullable com.ellevan.ai.spark.viewmodel.SparkChatTabVM ChatTabVM) {
        this.mChatTabVM = ChatTabVM;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, this makes them 0x1; 0x1 & 0x3 is
            // nonzero, so the next pass attaches or removes the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkChatTabVM chatTabVM = mChatTabVM;
        // This stays null unless a view model exists, so a null view model clears the search
        // image's listener.
        OnClickListenerImpl chatTabVMJump2SearchActivityAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatTabVM != null) {
                    // read chatTabVM::jump2SearchActivity
                    chatTabVMJump2SearchActivityAndroidViewViewOnClickListener = (((mChatTabVMJump2SearchActivityAndroidViewViewOnClickListener == null) ? (mChatTabVMJump2SearchActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChatTabVMJump2SearchActivityAndroidViewViewOnClickListener).setValue(chatTabVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchImg.setOnClickListener(chatTabVMJump2SearchActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkChatTabVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkChatTabVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null view model, so any listener it
            // installs has one to call.
            this.value.jump2SearchActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatTabVM
        flag 1 (0x2L): null
    flag mapping end*/
}
