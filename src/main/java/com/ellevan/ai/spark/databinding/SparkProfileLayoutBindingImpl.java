/*
 * Connects the profile layout to a SparkProfileVM. It shows the view model's gender, birthday and
 * nick name ObservableField<String> values and wires three click targets to finishPage,
 * showBirthdayDialog and showGenderDialog. Five dirty bits drive the updates: 0x1 gender, 0x2
 * birthday and 0x4 nick name are set when a registered field reports a change, 0x8 when the view
 * model is replaced, and 0x10 on a full refresh. executeBindings takes and clears the bits under
 * the object's lock, then re-reads and re-applies only the values whose mask matches. Listener
 * instances are created once and pointed at the current view model.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

public class SparkProfileLayoutBindingImpl extends SparkProfileLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for slots 5 to 11. The root and slots 1 to 4 are not listed in this map.
        sViewsWithIds.put(R.id.textView28, 5);
        sViewsWithIds.put(R.id.save_tv, 6);
        sViewsWithIds.put(R.id.textView32, 7);
        sViewsWithIds.put(R.id.avatar_img, 8);
        sViewsWithIds.put(R.id.textView33, 9);
        sViewsWithIds.put(R.id.textView34, 10);
        sViewsWithIds.put(R.id.textView38, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mProfileVMFinishPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mProfileVMShowBirthdayDialogAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mProfileVMShowGenderDialogAndroidViewViewOnClickListener;

    public SparkProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots, indices 0 to 11. Slot 4 becomes textView39, which shows the birthday,
        // and slot 3 becomes genderTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SparkProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields correspond to registration indices 0 (gender), 1 (birthday) and 2
        // (nick name), which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.genderTv.setTag(null);
        this.imageView18.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameEt.setTag(null);
        this.textView39.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask in executeBindings, so a full refresh re-reads
                // every value and re-sets every listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 25, the id also passed to notifyPropertyChanged, is accepted. Other ids
        // return false.
        if (25 == variableId) {
            setProfileVM((com.ellevan.ai.spark.viewmodel.SparkProfileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkProfileVM ProfileVM) {
        this.mProfileVM = ProfileVM;
        synchronized(this) {
            // 0x8 is also in every mask, because a new view model brings new fields and new
            // listener targets.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so 0, 1 and 2 route to gender,
        // birthday and nick name. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVMGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileVMBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileVMNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileVMGender(androidx.databinding.ObservableField<java.lang.String> ProfileVMGender, int fieldId) {
        // Reacts only to fieldId 0, the all-properties id that an ObservableField reports when
        // set. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMBirthday(androidx.databinding.ObservableField<java.lang.String> ProfileVMBirthday, int fieldId) {
        // Same pattern as gender, marking bit 0x2 so that only the birthday text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVMNickName(androidx.databinding.ObservableField<java.lang.String> ProfileVMNickName, int fieldId) {
        // Same pattern, marking bit 0x4 for the nick name text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        androidx.databinding.ObservableField<java.lang.String> ProfileVMGender = null;
        java.lang.String profileVMGetGender = null;
        androidx.databinding.ObservableField<java.lang.String> ProfileVMBirthday = null;
        com.ellevan.ai.spark.viewmodel.SparkProfileVM profileVM = mProfileVM;
        java.lang.String profileVMBirthdayGet = null;
        java.lang.String profileVMNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ProfileVMNickName = null;

        // 0x1f matches any of the five bits. Inside it, gender is handled separately from the
        // other values.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is gender 0x1, view model 0x8 and refresh 0x10. For example, a nick name change
            // sets only 0x4, and 0x4 & 0x19 is 0, so gender is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                if (profileVM != null) {
                    // read ProfileVM.gender
                    ProfileVMGender = profileVM.getGender();
                }
                // Moves the observation of slot 0 to the current gender field, or drops it when
                // that field is null, so that later set() calls reach onChangeProfileVMGender.
                updateRegistration(0, ProfileVMGender);


                if (ProfileVMGender != null) {
                    // read ProfileVM.gender.get()
                    profileVMGetGender = ProfileVMGender.get();
                }
            }
        }
        android.view.View.OnClickListener profileVMFinishPageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener profileVMShowBirthdayDialogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener profileVMShowGenderDialogAndroidViewViewOnClickListener = null;
        // The listeners depend only on the view model, so they are rebuilt only for bits 0x8 or
        // 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            if (profileVM != null) {
                // read ProfileVM::finishPage
                profileVMFinishPageAndroidViewViewOnClickListener = (((mProfileVMFinishPageAndroidViewViewOnClickListener == null) ? (mProfileVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mProfileVMFinishPageAndroidViewViewOnClickListener).setValue(profileVM));
                // read ProfileVM::showBirthdayDialog
                profileVMShowBirthdayDialogAndroidViewViewOnClickListener = (((mProfileVMShowBirthdayDialogAndroidViewViewOnClickListener == null) ? (mProfileVMShowBirthdayDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mProfileVMShowBirthdayDialogAndroidViewViewOnClickListener).setValue(profileVM));
                // read ProfileVM::showGenderDialog
                profileVMShowGenderDialogAndroidViewViewOnClickListener = (((mProfileVMShowGenderDialogAndroidViewViewOnClickListener == null) ? (mProfileVMShowGenderDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mProfileVMShowGenderDialogAndroidViewViewOnClickListener).setValue(profileVM));
            }
        }
        // 0x1a is birthday 0x2, view model 0x8 and refresh 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (profileVM != null) {
                    // read ProfileVM.birthday
                    ProfileVMBirthday = profileVM.getBirthday();
                }
                updateRegistration(1, ProfileVMBirthday);


                if (ProfileVMBirthday != null) {
                    // read ProfileVM.birthday.get()
                    profileVMBirthdayGet = ProfileVMBirthday.get();
                }
        }
        // 0x1c is nick name 0x4, view model 0x8 and refresh 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (profileVM != null) {
                    // read ProfileVM.nickName
                    ProfileVMNickName = profileVM.getNickName();
                }
                updateRegistration(2, ProfileVMNickName);


                if (ProfileVMNickName != null) {
                    // read ProfileVM.nickName.get()
                    profileVMNickNameGet = ProfileVMNickName.get();
                }
        }
        // When the view model is null these are null, which removes the listeners installed on an
        // earlier pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.genderTv.setOnClickListener(profileVMShowGenderDialogAndroidViewViewOnClickListener);
            this.imageView18.setOnClickListener(profileVMFinishPageAndroidViewViewOnClickListener);
            this.textView39.setOnClickListener(profileVMShowBirthdayDialogAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTv, profileVMGetGender);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // No listener is attached to nickNameEt here, so text typed by the user is not written
            // back to the nickName field by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEt, profileVMNickNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, profileVMBirthdayGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkProfileVM value;
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkProfileVM value) {
            this.value = value;
            // Returns null for a null view model so that no listener is installed that would
            // dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicking imageView18 closes the page through the view model.
            this.value.finishPage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkProfileVM value;
        public OnClickListenerImpl1 setValue(com.ellevan.ai.spark.viewmodel.SparkProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to textView39, the birthday text.
            this.value.showBirthdayDialog(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkProfileVM value;
        public OnClickListenerImpl2 setValue(com.ellevan.ai.spark.viewmodel.SparkProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to genderTv, so tapping the gender text opens the gender dialog.
            this.value.showGenderDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProfileVM.gender
        flag 1 (0x2L): ProfileVM.birthday
        flag 2 (0x4L): ProfileVM.nickName
        flag 3 (0x8L): profileVM
        flag 4 (0x10L): null
    flag mapping end*/
}
