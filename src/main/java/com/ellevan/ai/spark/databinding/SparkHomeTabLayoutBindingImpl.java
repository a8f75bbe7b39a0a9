/*
 * Binds the home tab layout to a SparkHomeTabVM by wiring three click handlers: proBgImg calls
 * jump2SubscriptionPage, replyCountTv calls showSubscriptionDialog and searchImg calls
 * jum2SearchPage. The constructor maps the view tree into a fourteen-slot array, passes the views
 * to the base class and invalidates everything so the first pass runs. setHomeTabVM stores the VM
 * and sets a dirty bit. executeBindings takes and clears the bits under the instance lock and, if
 * any bit in 0x3 is set, retargets three cached listener objects at the current VM and reinstalls
 * them.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

public class SparkHomeTabLayoutBindingImpl extends SparkHomeTabLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, replyCountTv, searchImg, proBgImg) are not listed; the ten ids here
        // map to slots 4 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.reply_count_group, 6);
        sViewsWithIds.put(R.id.recommend_rv, 7);
        sViewsWithIds.put(R.id.pro_title_tv, 8);
        sViewsWithIds.put(R.id.pro_content_tv, 9);
        sViewsWithIds.put(R.id.get_pro_tv, 10);
        sViewsWithIds.put(R.id.pro_group, 11);
        sViewsWithIds.put(R.id.category_tl, 12);
        sViewsWithIds.put(R.id.category_vp, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHomeTabVMShowSubscriptionDialogAndroidViewViewOnClickListener;
    /**
     * Each listener cache stays null until the first pass with a non-null VM creates it, and is
     * then reused for every later pass.
     */
    private OnClickListenerImpl1 mHomeTabVMJump2SubscriptionPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHomeTabVMJum2SearchPageAndroidViewViewOnClickListener;

    public SparkHomeTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one past index 13, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SparkHomeTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so slots appear
        // out of sequence (12, 13, 10, and so on); the 0 means no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.ellevan.ai.spark.widgets.rv.SparkAutoPollRecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views mapped without an id entry have their tags reset once mapping is done.
        this.proBgImg.setTag(null);
        this.replyCountTv.setTag(null);
        this.searchImg.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 in place of the all-ones initializer, so the first pass runs even
        // with no VM and installs null listeners.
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
        // 18 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false, so the caller can tell the value was not applied.
        if (18 == variableId) {
            setHomeTabVM((com.ellevan.ai.spark.viewmodel.SparkHomeTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeTabVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkHomeTabVM HomeTabVM) {
        this.mHomeTabVM = HomeTabVM;
        synchronized(this) {
            // OR keeps a pending invalidate bit: set right after construction, the flags become
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkHomeTabVM homeTabVM = mHomeTabVM;
        android.view.View.OnClickListener homeTabVMShowSubscriptionDialogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener homeTabVMJump2SubscriptionPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener homeTabVMJum2SearchPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null VM leaves all three locals null, and the setOnClickListener calls below
                // then remove the previous handlers.
                if (homeTabVM != null) {
                    // read homeTabVM::showSubscriptionDialog
                    homeTabVMShowSubscriptionDialogAndroidViewViewOnClickListener = (((mHomeTabVMShowSubscriptionDialogAndroidViewViewOnClickListener == null) ? (mHomeTabVMShowSubscriptionDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHomeTabVMShowSubscriptionDialogAndroidViewViewOnClickListener).setValue(homeTabVM));
                    // read homeTabVM::jump2SubscriptionPage
                    homeTabVMJump2SubscriptionPageAndroidViewViewOnClickListener = (((mHomeTabVMJump2SubscriptionPageAndroidViewViewOnClickListener == null) ? (mHomeTabVMJump2SubscriptionPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHomeTabVMJump2SubscriptionPageAndroidViewViewOnClickListener).setValue(homeTabVM));
                    // read homeTabVM::jum2SearchPage
                    homeTabVMJum2SearchPageAndroidViewViewOnClickListener = (((mHomeTabVMJum2SearchPageAndroidViewViewOnClickListener == null) ? (mHomeTabVMJum2SearchPageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHomeTabVMJum2SearchPageAndroidViewViewOnClickListener).setValue(homeTabVM));
                }
        }
        // Same mask as the block above, so the listeners are installed exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.proBgImg.setOnClickListener(homeTabVMJump2SubscriptionPageAndroidViewViewOnClickListener);
            this.replyCountTv.setOnClickListener(homeTabVMShowSubscriptionDialogAndroidViewViewOnClickListener);
            this.searchImg.setOnClickListener(homeTabVMJum2SearchPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkHomeTabVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkHomeTabVM value) {
            this.value = value;
            // Returns null for a null VM so the view gets no listener; otherwise it returns this
            // same instance, now pointing at the new VM.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showSubscriptionDialog(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkHomeTabVM value;
        /**
         * Same retargeting rule as OnClickListenerImpl; clicks go to jump2SubscriptionPage.
         */
        public OnClickListenerImpl1 setValue(com.ellevan.ai.spark.viewmodel.SparkHomeTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2SubscriptionPage(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkHomeTabVM value;
        /**
         * Same retargeting rule again; clicks go to jum2SearchPage.
         */
        public OnClickListenerImpl2 setValue(com.ellevan.ai.spark.viewmodel.SparkHomeTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jum2SearchPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeTabVM
        flag 1 (0x2L): null
    flag mapping end*/
}
