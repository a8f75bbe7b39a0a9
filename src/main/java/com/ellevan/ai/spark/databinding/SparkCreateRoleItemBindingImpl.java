/*
 * Binds a created-role row. setSearchResultDetail stores the role data, marks flag 0x1 and
 * requests a rebind, and executeBindings then reads the name and writes it to the name text.
 * invalidateAll marks 0x2, so the first pass after construction writes the name as well, or null
 * if no data was set.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

/**
 * Binds the role name of searchResultDetail into the name text (slot 1, tag binding_1). The
 * adapter loads coverImg itself.
 */
public class SparkCreateRoleItemBindingImpl extends SparkCreateRoleItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cover_img takes slot 2 because slot 1 holds the tag-found name text; with the root in
        // slot 0 that makes three slots in all.
        sViewsWithIds.put(R.id.cover_img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SparkCreateRoleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SparkCreateRoleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that located the name text during mapBindings.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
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
            // The OR keeps any pending full-rebind bit, and either bit passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Id 30 is the id setVariable routes here; listeners on that id are told of the change.
        notifyPropertyChanged(30);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.data.bean.resp.SparkRoleData searchResultDetail = mSearchResultDetail;
        java.lang.String searchResultDetailName = null;

        // Example: flags are 0x2 after construction and 0x3 after a set, and both pass. A second
        // executeBindings with no change sees 0 and skips the text write.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves the name null, so the text is set to null and the row shows
                // no name.
                if (searchResultDetail != null) {
                    // read searchResultDetail.name
                    searchResultDetailName = searchResultDetail.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchResultDetailName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
