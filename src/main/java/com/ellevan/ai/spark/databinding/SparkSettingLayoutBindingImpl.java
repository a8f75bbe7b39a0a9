/*
 * Binds a settings screen's views to a SparkSettingVM: five clickable views forward their clicks
 * to VM methods, and textView19 shows the VM's app version. A setter or invalidateAll sets bits in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits. If either of the two low bits was set, it re-reads the VM and pushes
 * listeners and text onto the views. Each listener object is created once per binding and on later
 * passes is only pointed at the current VM.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkSettingVM;

public class SparkSettingLayoutBindingImpl extends SparkSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, each with its slot in the bindings array; mapBindings fills slots 0
        // to 6 from the layout's other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.textView17, 8);
        sViewsWithIds.put(R.id.version_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl finishClickListener;
    @Nullable
    private OnClickListenerImpl1 privacyPolicyClickListener;
    @Nullable
    private OnClickListenerImpl2 deleteAccountClickListener;
    @Nullable
    private OnClickListenerImpl3 termsServiceClickListener;
    @Nullable
    private OnClickListenerImpl4 logOutClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SparkSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: the root layout at 0, the six bound views at 1 to 6, and
        // the three id-only views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SparkSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero as the count of observed fields, which is why onFieldChange has nothing to
        // react to. Each cast must match the slot order above, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Each bound view's tag is cleared once mapping is done, and setRootTag then stores this
        // binding on the root view.
        this.deleteAccountTv.setTag(null);
        this.imageView5.setTag(null);
        this.logOutTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyPolicyTv.setTag(null);
        this.termsServiceTv.setTag(null);
        this.textView19.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if no VM is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so this bit
                // alone rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled; any other id changes nothing and returns false, so the
        // caller can tell it was not applied.
        if (32 == variableId) {
            setSettingVM((com.ellevan.ai.spark.viewmodel.SparkSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingVM(@Nullable SparkSettingVM SettingVM) {
        this.mSettingVM = SettingVM;
        synchronized(this) {
            // Bit 0x1 records a VM change; it is ORed in so that a pending full refresh (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the change before the views are refreshed
        // by the requested pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step. A setter that runs while this pass reads
        // the VM sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingVMAppVersion = null;
        com.ellevan.ai.spark.viewmodel.SparkSettingVM settingVM = mSettingVM;
        android.view.View.OnClickListener settingVMFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingVMJump2PrivacyPolicePageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingVMLogOutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingVMDeleteAccountAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingVMJump2TermsServicePageAndroidViewViewOnClickListener = null;

        // Example: after only setSettingVM, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the VM is
        // re-read; with dirtyFlags 0, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null VM leaves the version text null and makes each setValue below return
                // null, so every click listener is null too.
                if (settingVM != null) {
                    // read settingVM.appVersion
                    settingVMAppVersion = settingVM.getAppVersion();
                }


                // read (settingVM::finish)
                settingVMFinishAndroidViewViewOnClickListener = (((finishClickListener == null) ? (finishClickListener = new OnClickListenerImpl()) : finishClickListener).setValue(settingVM));
                // read (settingVM::jump2PrivacyPolicePage)
                settingVMJump2PrivacyPolicePageAndroidViewViewOnClickListener = (((privacyPolicyClickListener == null) ? (privacyPolicyClickListener = new OnClickListenerImpl1()) : privacyPolicyClickListener).setValue(settingVM));
                // read (settingVM::logOut)
                settingVMLogOutAndroidViewViewOnClickListener = (((logOutClickListener == null) ? (logOutClickListener = new OnClickListenerImpl4()) : logOutClickListener).setValue(settingVM));
                // read (settingVM::deleteAccount)
                settingVMDeleteAccountAndroidViewViewOnClickListener = (((deleteAccountClickListener == null) ? (deleteAccountClickListener = new OnClickListenerImpl2()) : deleteAccountClickListener).setValue(settingVM));
                // read (settingVM::jump2TermsServicePage)
                settingVMJump2TermsServicePageAndroidViewViewOnClickListener = (((termsServiceClickListener == null) ? (termsServiceClickListener = new OnClickListenerImpl3()) : termsServiceClickListener).setValue(settingVM));
        }
        // Views are written under the same condition as the reads, so the null listeners from a
        // null VM remove click handling instead of leaving old handlers in place.
        if ((dirtyFlags & 0x3L) != 0) {

            this.deleteAccountTv.setOnClickListener(settingVMDeleteAccountAndroidViewViewOnClickListener);
            this.imageView5.setOnClickListener(settingVMFinishAndroidViewViewOnClickListener);
            this.logOutTv.setOnClickListener(settingVMLogOutAndroidViewViewOnClickListener);
            this.privacyPolicyTv.setOnClickListener(settingVMJump2PrivacyPolicePageAndroidViewViewOnClickListener);
            this.termsServiceTv.setOnClickListener(settingVMJump2TermsServicePageAndroidViewViewOnClickListener);
            // textView19 receives the VM's app version, or null when no VM is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, settingVMAppVersion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM that clicks go to. It is replaced on each binding pass, so one listener object
         * serves every VM the binding sees.
         */
        private SparkSettingVM value;
        /**
         * Returning null for a null VM means the caller installs no listener, so onClick is
         * reached only through a listener whose VM was non-null when it was installed.
         */
        public OnClickListenerImpl setValue(SparkSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the VM's finish method; imageView5 carries this
            // listener.
            this.value.finish(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to jump2PrivacyPolicePage; installed on
     * privacyPolicyTv.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SparkSettingVM value;
        public OnClickListenerImpl1 setValue(SparkSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2PrivacyPolicePage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to deleteAccount; installed on deleteAccountTv.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SparkSettingVM value;
        public OnClickListenerImpl2 setValue(SparkSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteAccount(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to jump2TermsServicePage; installed on termsServiceTv.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SparkSettingVM value;
        public OnClickListenerImpl3 setValue(SparkSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.jump2TermsServicePage(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to logOut; installed on logOutTv.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SparkSettingVM value;
        public OnClickListenerImpl4 setValue(SparkSettingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logOut(arg0); 
        }
    }
}
