/*
 * Concrete binding for spark_search_result_item that fills textView5 with the name of the assigned
 * SparkRoleData. setSearchResultDetail stores the value, sets a dirty bit, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the flags under the lock. It then
 * pushes the name into the text view if either the detail bit or the full-rebind bit was set.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkSearchResultItemBindingImpl extends SparkSearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only role_img needs an id entry. The root and textView5 fill slots 0 and 1 without id
        // entries, and the constructor clears their tags once they are mapped.
        sViewsWithIds.put(R.id.role_img, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SparkSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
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
        if (30 == variableId) {
            setSearchResultDetail((com.ellevan.ai.spark.data.bean.resp.SparkRoleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchResultDetail(@Nullable com.ellevan.ai.spark.data.bean.resp.SparkRoleData SearchResultDetail) {
        this.mSearchResultDetail = SearchResultDetail;
        synchronized(this) {
            // Worked example: after construction the flags hold 0x2, this OR makes them 0x3, and
            // the next executeBindings sees a non-zero result for the 0x3 mask and sets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copying and then zeroing under the lock means a setter call that races with this
            // pass sets a fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.data.bean.resp.SparkRoleData searchResultDetail = mSearchResultDetail;
        java.lang.String searchResultDetailName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null detail leaves the name null, and that null is still passed to setText.
                if (searchResultDetail != null) {
                    searchResultDetailName = searchResultDetail.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, searchResultDetailName);
        }
    }
    // 0x1L: searchResultDetail changed, 0x2L: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
