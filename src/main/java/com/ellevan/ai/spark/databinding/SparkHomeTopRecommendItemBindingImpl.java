/*
 * Connects the home top-recommend item layout to a SparkRoleData bean; the one bound expression
 * puts the role's name into textView5, and role_img is exposed by id only. setRoleData sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and
 * clears those bits under the object lock. If either bit was set, it pushes the name into the text
 * view.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkHomeTopRecommendItemBindingImpl extends SparkHomeTopRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each with its slot in the mapped array;
        // role_img takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.role_img, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkHomeTopRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the root ConstraintLayout in slot 0, the tagged
        // text view in slot 1 and role_img in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SparkHomeTopRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags through which mapBindings located the root and the text view.
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the text view shows the current roleData even when
        // it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced. That does no
                // harm, because executeBindings tests both bits together with mask 0x3.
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
        // Only variable id 28 is accepted, the same id that setRoleData announces. Any other id
        // returns false, so the caller knows nothing was set.
        if (28 == variableId) {
            setRoleData((com.ellevan.ai.spark.data.bean.resp.SparkRoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoleData(@Nullable com.ellevan.ai.spark.data.bean.resp.SparkRoleData RoleData) {
        this.mRoleData = RoleData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Reading and zeroing the flags under the lock means a setRoleData call made during
            // this pass sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.data.bean.resp.SparkRoleData roleData = mRoleData;
        java.lang.String roleDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (roleData != null) {
                    // read roleData.name
                    roleDataName = roleData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no role data, roleDataName stays null and the text view is given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, roleDataName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
