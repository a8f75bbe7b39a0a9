/*
 * Builds the role-creation chat binding by finding its root layout and five views by id. It tracks
 * whether a binding pass is due in one dirty-flag word, guarded by the object's lock. The
 * constructor marks the binding dirty and asks for a rebind, and hasPendingBindings reports true
 * until executeBindings clears the flags. The view model enters through setVariable or
 * setCreateRoleVM and is only stored.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkCreateRoleLayoutBindingImpl extends SparkCreateRoleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an expression, so every view but the root is found by its id.
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array mapBindings returns. Slot 0 is the root, so five ids
        // plus the root give the count 6 passed below.
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.chat_rv, 3);
        sViewsWithIds.put(R.id.input_et, 4);
        sViewsWithIds.put(R.id.send_bt, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SparkCreateRoleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: chatRv comes second but
        // reads slot 3, and titleTv comes last but reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so it
        // can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes flag 1, the full-rebind bit in the mapping below. The field starts as all
                // ones, so it is already nonzero before this first call from the constructor.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding now, so repeated invalidations before it runs lead
        // to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs; for example, 0x2 after
            // invalidateAll gives true, and 0 after the pass gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 reaches setCreateRoleVM, through an unchecked cast; any other id returns
        // false and stores nothing.
        if (13 == variableId) {
            setCreateRoleVM((com.ellevan.ai.spark.viewmodel.SparkCreateRoleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateRoleVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkCreateRoleVM CreateRoleVM) {
        // No expression reads the view model, so it is only stored.
        this.mCreateRoleVM = CreateRoleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a flag set from another
            // thread during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createRoleVM
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
