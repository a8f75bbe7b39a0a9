/*
 * Concrete binding for spark_new_guide_layout. It maps the layout's views into a four-slot array
 * and casts each slot into the parent's fields. Its dirty-flag handling is minimal: a 64-bit mask
 * under the object's lock is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. executeBindings writes nothing to the views, so setting the SparkNewGuideVM
 * only stores it.
 */
package com.ellevan.ai.spark.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkNewGuideLayoutBindingImpl extends SparkNewGuideLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root ConstraintLayout, which is why four slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_guide_banner, 1);
        sViewsWithIds.put(R.id.skip_tv, 2);
        sViewsWithIds.put(R.id.continue_bt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SparkNewGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a four-element array, placing each view by the
        // slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint({"UnsafeOptInUsageError", "RestrictedApi"})
    private SparkNewGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it, and setRootTag then records
        // this binding on the root so later lookups of the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns but before this call, so the
        // all-ones start value is replaced by 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under this object's lock so setters and the rebind pass
        // see a consistent value.
        synchronized(this) {
                // Sets a single pending bit, then requestRebind schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a rebind is still pending; once executeBindings runs, the
            // mask is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; for any other id nothing is stored and false tells the
        // caller the variable does not belong to this layout.
        if (22 == variableId) {
            setNewGuideVM((com.ellevan.ai.spark.viewmodel.SparkNewGuideVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewGuideVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkNewGuideVM NewGuideVM) {
        // Stores the model without setting a dirty bit or asking for a rebind; because
        // executeBindings writes nothing to the views, nothing on screen changes.
        this.mNewGuideVM = NewGuideVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending mask; this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
