/*
 * Holds this row's views and one bindable SparkChatData, but binds no expressions to them.
 * setChatData only stores the value, and executeBindings only clears the dirty mask, so no view
 * here changes when the chat data changes. The views show content only when other code sets them
 * directly through the public fields.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkCreateRoleReceiveMessageItemBindingImpl extends SparkCreateRoleReceiveMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 7 each map one view id, and the root ConstraintLayout takes index 0, so
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.msg_content_tv, 1);
        sViewsWithIds.put(R.id.generate_tv, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.like_img, 4);
        sViewsWithIds.put(R.id.unlike_img, 5);
        sViewsWithIds.put(R.id.help_img, 6);
        sViewsWithIds.put(R.id.help_group, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkCreateRoleReceiveMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleReceiveMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not index order; for example
        // generateTv is bindings[2] while msgContentTv is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.ellevan.ai.spark.widgets.textview.SparkPrinterTextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind() on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and requests a rebind; since executeBindings applies nothing, the
                // only effect is that hasPendingBindings reports true until the pass runs.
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
        // 2 is the only id accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setChatData((com.ellevan.ai.spark.data.bean.resp.SparkChatData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatData(@Nullable com.ellevan.ai.spark.data.bean.resp.SparkChatData ChatData) {
        // Sets no dirty bit, sends no notification and requests no rebind; the stored value can
        // only be read back through getChatData.
        this.mChatData = ChatData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, and clearing the mask makes hasPendingBindings return
            // false after a pass.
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
