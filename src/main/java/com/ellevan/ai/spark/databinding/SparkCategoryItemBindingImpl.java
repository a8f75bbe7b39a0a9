/*
 * Binds one SparkRoleData to the category item: its desc goes to contentTv and its name to
 * titleTv. Setting the variable or invalidating sets bits in mDirtyFlags under the object lock and
 * then requests a rebind. executeBindings later snapshots and clears those bits, and if bit 0x1 or
 * 0x2 was set it rewrites both texts. The cover image and background view are only located by id
 * and receive no data here.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkCategoryItemBindingImpl extends SparkCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_img, 3);
        sViewsWithIds.put(R.id.blur_bg_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each index 0 to 4 that the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SparkCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags on mapped views leaves their tag free for other use.
        this.contentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes the texts even if no variable is ever
        // set, in which case both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because executeBindings treats bits 0x1
                // and 0x2 alike.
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
        // Only variable id 1 is accepted; the cast throws ClassCastException if the object is not
        // a SparkRoleData, and any other id returns false with no change.
        if (1 == variableId) {
            setCategoryDetail((com.ellevan.ai.spark.data.bean.resp.SparkRoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryDetail(@Nullable com.ellevan.ai.spark.data.bean.resp.SparkRoleData CategoryDetail) {
        this.mCategoryDetail = CategoryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property id 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed local fields, so no field change can ever ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setCategoryDetail call arriving
        // during this pass sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryDetailDesc = null;
        com.ellevan.ai.spark.data.bean.resp.SparkRoleData categoryDetail = mCategoryDetail;
        java.lang.String categoryDetailName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves both strings null, so both text views are cleared instead
                // of keeping old text.
                if (categoryDetail != null) {
                    // read categoryDetail.desc
                    categoryDetailDesc = categoryDetail.getDesc();
                    // read categoryDetail.name
                    categoryDetailName = categoryDetail.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, categoryDetailDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, categoryDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
