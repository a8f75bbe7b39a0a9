/*
 * Binds a voice screen's views to a SparkVoiceVM. It shows the view model's role name in one
 * TextView and sends clicks on one ImageView to the view model's finishPage. The constructor maps
 * the view tree into a twelve-slot array, passes the typed views to the superclass and queues a
 * first bind. setVoiceVM and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under this object's lock; if either bit was
 * set, it reads the view model and pushes the listener and text into the views.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkVoiceLayoutBindingImpl extends SparkVoiceLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, covering slots 3 to 11; slots 0 to
        // 2 (root, role name text and the clickable image) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_bg_img, 3);
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.cover_view, 5);
        sViewsWithIds.put(R.id.voice_history_rv, 6);
        sViewsWithIds.put(R.id.status_lav, 7);
        sViewsWithIds.put(R.id.status_tv, 8);
        sViewsWithIds.put(R.id.speak_placeholder_view, 9);
        sViewsWithIds.put(R.id.speak_lav, 10);
        sViewsWithIds.put(R.id.answer_lav, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept across binds so every rebind reuses one listener object and only swaps the view model
     * it holds.
     */
    @Nullable
    private OnClickListenerImpl mVoiceVMFinishPageAndroidViewViewOnClickListener;

    public SparkVoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 to 11, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SparkVoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameters, and slots
        // 3 to 11 must match sViewsWithIds, so a layout change touches both places; the 0 is
        // ViewDataBinding's count of observed local fields, which fits onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ellevan.ai.spark.widgets.video.SparkSimpleGSYVideoPlayer) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Once the views are held in fields, their tags are reset to null.
        this.imageView15.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roleNameTv.setTag(null);
        setRootTag(root);
        // Queues the first bind so the text and listener are applied even if setVoiceVM is never
        // called; in that case both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests 0x1 and 0x2 together
                // through the 0x3 mask, so either bit causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag raised on another thread is seen
        // here.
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
        // 39 is the id that setVoiceVM also passes to notifyPropertyChanged; any other id is
        // ignored, and the method returns false.
        if (39 == variableId) {
            setVoiceVM((com.ellevan.ai.spark.viewmodel.SparkVoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkVoiceVM VoiceVM) {
        this.mVoiceVM = VoiceVM;
        synchronized(this) {
            // Raises bit 0x1 so the next executeBindings rebinds; that bind reads mVoiceVM, so the
            // value stored above is what gets shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered, so only setVoiceVM and
        // invalidateAll lead to rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a flag raised while this bind runs
        // stays set and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voiceVMRoleDataName = null;
        com.ellevan.ai.spark.data.bean.resp.SparkRoleData voiceVMRoleData = null;
        com.ellevan.ai.spark.viewmodel.SparkVoiceVM voiceVM = mVoiceVM;
        android.view.View.OnClickListener voiceVMFinishPageAndroidViewViewOnClickListener = null;

        // 0x3 tests both bits; for example, after only setVoiceVM the flags are 0x1, 0x1 & 0x3 =
        // 1, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the listener and the role name both stay null.
                if (voiceVM != null) {
                    // read voiceVM::finishPage
                    voiceVMFinishPageAndroidViewViewOnClickListener = (((mVoiceVMFinishPageAndroidViewViewOnClickListener == null) ? (mVoiceVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVoiceVMFinishPageAndroidViewViewOnClickListener).setValue(voiceVM));
                    // read voiceVM.roleData
                    voiceVMRoleData = voiceVM.getRoleData();
                }


                // If getRoleData returns null, the name stays null and the text is cleared.
                if (voiceVMRoleData != null) {
                    // read voiceVM.roleData.name
                    voiceVMRoleDataName = voiceVMRoleData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing a null listener removes any click handler left from an earlier view model.
            this.imageView15.setOnClickListener(voiceVMFinishPageAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleNameTv, voiceVMRoleDataName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkVoiceVM value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one that
         * would call finishPage on null.
         */
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkVoiceVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls finishPage on the view model last given to setValue and passes it the clicked
            // view.
            this.value.finishPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceVM
        flag 1 (0x2L): null
    flag mapping end*/
}
