/*
 * Connects the clickable views of the user tab layout to a SparkUserTabVM. setUserTabVM or
 * setVariable stores the view model, raises a dirty bit and requests a rebind. executeBindings
 * later takes a snapshot of the flags and attaches one click listener per action. Eight small
 * listener classes each hold the view model and pass a click, with the clicked View, to one of its
 * methods; one instance of each is cached and reused across passes. A null view model yields null
 * listeners, which removes the click handlers from the bound views, and every access to
 * mDirtyFlags is synchronized on the binding.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkUserTabLayoutBindingImpl extends SparkUserTabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // These six ids are looked up by id and placed in fixed slots 13 to 18 of the bindings
        // array; none of these views gets a listener or has its tag cleared in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.pro_lab_tv, 14);
        sViewsWithIds.put(R.id.coin_store_tv, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.upgrade_pro_tv, 17);
        sViewsWithIds.put(R.id.coin_recharge_tv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUserTabVMJump2FeedbackPageAndroidViewViewOnClickListener;
    /**
     * Like the field above, each of these caches one listener instance; it is created on the first
     * pass with a non-null view model and reused after that, with only its view model reference
     * replaced.
     */
    private OnClickListenerImpl1 mUserTabVMShowRateDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mUserTabVMJump2MyRolePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mUserTabVMShowShareDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mUserTabVMJump2ProfilePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mUserTabVMJump2CoinStorePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUserTabVMJump2SubscriptionPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mUserTabVMJump2SettingPageAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills an array of 19 slots: slot 0 is the root, slots 1
     * to 12 are the views with bindings and slots 13 to 18 come from sViewsWithIds.
     */
    public SparkUserTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SparkUserTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. A local field count
        // of 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // After mapping, the tags that located each bound view in the bindings array are cleared;
        // the same is done for the root at slot 0 below.
        this.avatarImg.setTag(null);
        this.coinStoreBgImg.setTag(null);
        this.coinTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRoleTv.setTag(null);
        this.nickNameTv.setTag(null);
        this.rightArrowImg.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView9.setTag(null);
        this.tvUserId.setTag(null);
        this.upgradeProBgImg.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings passes the 0x3 mask even before a view model
        // is set; it then attaches null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped, but 0x2 alone still
                // passes the 0x3 test and the pass reads the current mUserTabVM anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setUserTabVM, invalidateAll and executeBindings use when
        // they write the flags.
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
        // Id 37 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (37 == variableId) {
            // A null value is accepted, but an object of another type throws ClassCastException at
            // this cast.
            setUserTabVM((com.ellevan.ai.spark.viewmodel.SparkUserTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserTabVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkUserTabVM UserTabVM) {
        // The field is written before the flag is raised, so the pass that the flag schedules sees
        // the new value.
        this.mUserTabVM = UserTabVM;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit. For example, right after construction the flags are
            // 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable userTabVM property changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass raises a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all listeners built in this pass point at the same view model even if the
        // field changes meanwhile.
        com.ellevan.ai.spark.viewmodel.SparkUserTabVM userTabVM = mUserTabVM;
        OnClickListenerImpl userTabVMJump2FeedbackPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 userTabVMShowRateDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 userTabVMJump2MyRolePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 userTabVMShowShareDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 userTabVMJump2ProfilePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 userTabVMJump2CoinStorePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 userTabVMJump2SubscriptionPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 userTabVMJump2SettingPageAndroidViewViewOnClickListener = null;

        // Either bit triggers the work. For example, flags 0x1 (only the view model set) give 0x1
        // & 0x3 = 1, which is not 0, and flags 0 skip everything.
        if ((dirtyFlags & 0x3L) != 0) {





                // read userTabVM != null
                boolean userTabVMJavaLangObjectNull = false;
                // The boolean records that the view model is non-null; every later block tests it,
                // so with a null view model all eight locals stay null.
                if (userTabVM != null) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.jump2FeedbackPage()
                    userTabVMJump2FeedbackPageAndroidViewViewOnClickListener = (((mUserTabVMJump2FeedbackPageAndroidViewViewOnClickListener == null) ? (mUserTabVMJump2FeedbackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserTabVMJump2FeedbackPageAndroidViewViewOnClickListener).setValue(userTabVM));
                }
                // Same pattern: the rate listener is reused and pointed at the current view model.
                if (userTabVMJavaLangObjectNull) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.showRateDialog()
                    userTabVMShowRateDialogAndroidViewViewOnClickListener = (((mUserTabVMShowRateDialogAndroidViewViewOnClickListener == null) ? (mUserTabVMShowRateDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUserTabVMShowRateDialogAndroidViewViewOnClickListener).setValue(userTabVM));
                }
                // Same pattern for the my-role listener.
                if (userTabVMJavaLangObjectNull) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.jump2MyRolePage()
                    userTabVMJump2MyRolePageAndroidViewViewOnClickListener = (((mUserTabVMJump2MyRolePageAndroidViewViewOnClickListener == null) ? (mUserTabVMJump2MyRolePageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mUserTabVMJump2MyRolePageAndroidViewViewOnClickListener).setValue(userTabVM));
                }
                // Same pattern for the share listener.
                if (userTabVMJavaLangObjectNull) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.showShareDialog()
                    userTabVMShowShareDialogAndroidViewViewOnClickListener = (((mUserTabVMShowShareDialogAndroidViewViewOnClickListener == null) ? (mUserTabVMShowShareDialogAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mUserTabVMShowShareDialogAndroidViewViewOnClickListener).setValue(userTabVM));
                }
                // Same pattern for the profile listener, which is shared by five views below.
                if (userTabVMJavaLangObjectNull) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.jump2ProfilePage()
                    userTabVMJump2ProfilePageAndroidViewViewOnClickListener = (((mUserTabVMJump2ProfilePageAndroidViewViewOnClickListener == null) ? (mUserTabVMJump2ProfilePageAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mUserTabVMJump2ProfilePageAndroidViewViewOnClickListener).setValue(userTabVM));
                }
                // Same pattern for the coin store listener.
                if (userTabVMJavaLangObjectNull) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.jump2CoinStorePage()
                    userTabVMJump2CoinStorePageAndroidViewViewOnClickListener = (((mUserTabVMJump2CoinStorePageAndroidViewViewOnClickListener == null) ? (mUserTabVMJump2CoinStorePageAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mUserTabVMJump2CoinStorePageAndroidViewViewOnClickListener).setValue(userTabVM));
                }
                // Same pattern for the subscription listener.
                if (userTabVMJavaLangObjectNull) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.jump2SubscriptionPage()
                    userTabVMJump2SubscriptionPageAndroidViewViewOnClickListener = (((mUserTabVMJump2SubscriptionPageAndroidViewViewOnClickListener == null) ? (mUserTabVMJump2SubscriptionPageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mUserTabVMJump2SubscriptionPageAndroidViewViewOnClickListener).setValue(userTabVM));
                }
                // Same pattern for the setting listener; it is the last of the eight.
                if (userTabVMJavaLangObjectNull) {
                    // read userTabVM != null
                    userTabVMJavaLangObjectNull = true;
                    // read userTabVM.jump2SettingPage()
                    userTabVMJump2SettingPageAndroidViewViewOnClickListener = (((mUserTabVMJump2SettingPageAndroidViewViewOnClickListener == null) ? (mUserTabVMJump2SettingPageAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mUserTabVMJump2SettingPageAndroidViewViewOnClickListener).setValue(userTabVM));
                }
        }
        // This repeats the mask test. Applying listeners here also covers the null case, where
        // each view's listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The profile listener goes to avatarImg, coinTv, nickNameTv, rightArrowImg and
            // tvUserId, so all five open the same action.
            this.avatarImg.setOnClickListener(userTabVMJump2ProfilePageAndroidViewViewOnClickListener);
            this.coinStoreBgImg.setOnClickListener(userTabVMJump2CoinStorePageAndroidViewViewOnClickListener);
            this.coinTv.setOnClickListener(userTabVMJump2ProfilePageAndroidViewViewOnClickListener);
            this.myRoleTv.setOnClickListener(userTabVMJump2MyRolePageAndroidViewViewOnClickListener);
            this.nickNameTv.setOnClickListener(userTabVMJump2ProfilePageAndroidViewViewOnClickListener);
            this.rightArrowImg.setOnClickListener(userTabVMJump2ProfilePageAndroidViewViewOnClickListener);
            // The text views at slots 9 to 12 each take a separate action: feedback, rating, share
            // and settings.
            this.textView10.setOnClickListener(userTabVMJump2FeedbackPageAndroidViewViewOnClickListener);
            this.textView11.setOnClickListener(userTabVMShowRateDialogAndroidViewViewOnClickListener);
            this.textView12.setOnClickListener(userTabVMShowShareDialogAndroidViewViewOnClickListener);
            this.textView9.setOnClickListener(userTabVMJump2SettingPageAndroidViewViewOnClickListener);
            this.tvUserId.setOnClickListener(userTabVMJump2ProfilePageAndroidViewViewOnClickListener);
            this.upgradeProBgImg.setOnClickListener(userTabVMJump2SubscriptionPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the view model for one action. setValue returns null when given null, so
     * executeBindings never attaches an instance whose value is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            // Returning this allows the create, set and assign steps to be chained in one
            // expression in executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on, so the view model can tell which of the views that
            // share this listener was tapped.
            this.value.jump2FeedbackPage(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl; a click calls showRateDialog on the stored view model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl1 setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showRateDialog(arg0); 
        }
    }
    /**
     * Same shape; a click calls jump2MyRolePage.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl2 setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2MyRolePage(arg0); 
        }
    }
    /**
     * Same shape; a click calls jump2SubscriptionPage, and it is attached only to upgradeProBgImg.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl3 setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2SubscriptionPage(arg0); 
        }
    }
    /**
     * Same shape; a click calls jump2SettingPage, and it is attached only to textView9.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl4 setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2SettingPage(arg0); 
        }
    }
    /**
     * Same shape; a click calls showShareDialog, and it is attached only to textView12.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl5 setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showShareDialog(arg0); 
        }
    }
    /**
     * Same shape; a click calls jump2ProfilePage, and it is the one listener shared by five views.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl6 setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2ProfilePage(arg0); 
        }
    }
    /**
     * Same shape; a click calls jump2CoinStorePage, and it is attached only to coinStoreBgImg.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkUserTabVM value;
        public OnClickListenerImpl7 setValue(com.ellevan.ai.spark.viewmodel.SparkUserTabVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2CoinStorePage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userTabVM
        flag 1 (0x2L): null
    flag mapping end*/
}
