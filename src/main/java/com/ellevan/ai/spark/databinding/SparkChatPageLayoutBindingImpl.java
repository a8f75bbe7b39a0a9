/*
 * Wires the chat page layout to a SparkChatVM so that four of its views forward clicks to the view
 * model. The static id table and mapBindings fill an array of view slots, and the private
 * constructor casts those slots into the superclass's view fields. setChatVM stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, reuses one cached listener per action, points each listener at the current model
 * and attaches it. With a null model every listener stays null, so the four views get null click
 * listeners.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellevan.ai.spark.R;

public class SparkChatPageLayoutBindingImpl extends SparkChatPageLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view to its fixed slot in the bindings array. Slot 0 is the
        // root FrameLayout, and slots 1 to 4 are not listed here, so the table covers slots 5 to
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_bg_img, 5);
        sViewsWithIds.put(R.id.top_cover_view, 6);
        sViewsWithIds.put(R.id.cover_view, 7);
        sViewsWithIds.put(R.id.role_avatar_img, 8);
        sViewsWithIds.put(R.id.role_name_tv, 9);
        sViewsWithIds.put(R.id.user_pro_img, 10);
        sViewsWithIds.put(R.id.chat_rv, 11);
        sViewsWithIds.put(R.id.recommend_session_rv, 12);
        sViewsWithIds.put(R.id.upgrade_content_tv, 13);
        sViewsWithIds.put(R.id.upgrade_close_img, 14);
        sViewsWithIds.put(R.id.upgrade_group, 15);
        sViewsWithIds.put(R.id.blur_cover_view, 16);
        sViewsWithIds.put(R.id.input_et, 17);
        sViewsWithIds.put(R.id.send_bt, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mChatVMShowMenuAndroidViewViewOnClickListener;
    /**
     * This field and the three around it cache one listener object per action, so each rebind
     * calls setValue on the existing object instead of allocating a new one.
     */
    @Nullable
    private OnClickListenerImpl1 mChatVMGetCharacterImageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mChatVMFinishPageAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and fills an array of 19 slots. The count must be larger
     * than the highest slot index in sViewsWithIds, which is 18.
     */
    public SparkChatPageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SparkChatPageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched and onFieldChange is never relevant.
        // The casts must follow the superclass constructor's parameter order, because slots of the
        // same type (the ImageViews, the plain Views) would bind to the wrong field without any
        // error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (net.center.blurview.ShapeBlurView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[10]
            );
        // These four views and the root carry tags that mapBindings used to find their slots. Each
        // tag is cleared once the view is mapped.
        this.backImg.setTag(null);
        this.imageView11.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameBgView.setTag(null);
        this.photoTv.setTag(null);
        // Records this binding on the root view so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Sets the all-bits flag and schedules a pass, so the first executeBindings runs even
        // before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests against 0x3, so either this
                // bit or the model bit 0x1 causes the listeners to be rebuilt.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id that setChatVM passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setChatVM((com.ellevan.ai.spark.viewmodel.SparkChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkChatVM ChatVM) {
        this.mChatVM = ChatVM;
        synchronized(this) {
            // Only the flag update is guarded. The model field itself is written before the lock
            // is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings instead of running it inline, so several setter
        // calls in a row coalesce into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observable fields (the local field count
        // is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setChatVM that arrives during this
        // pass then sets a fresh bit and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellevan.ai.spark.viewmodel.SparkChatVM ChatVM = mChatVM;
        com.ellevan.ai.spark.databinding.SparkChatPageLayoutBindingImpl.OnClickListenerImpl ChatVMShowMenuAndroidViewViewOnClickListener = null;
        com.ellevan.ai.spark.databinding.SparkChatPageLayoutBindingImpl.OnClickListenerImpl1 ChatVMGetCharacterImageAndroidViewViewOnClickListener = null;
        com.ellevan.ai.spark.databinding.SparkChatPageLayoutBindingImpl.OnClickListenerImpl2 ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener = null;
        com.ellevan.ai.spark.databinding.SparkChatPageLayoutBindingImpl.OnClickListenerImpl3 ChatVMFinishPageAndroidViewViewOnClickListener = null;

        // For example, flags are 0x2 right after invalidateAll and 0x1 after setChatVM alone.
        // Either value ANDed with 0x3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model this branch is skipped and all four locals stay null.
                if (ChatVM != null) {
                    // read ChatVM::showMenu
                    ChatVMShowMenuAndroidViewViewOnClickListener = mChatVMShowMenuAndroidViewViewOnClickListener;
                    if (ChatVMShowMenuAndroidViewViewOnClickListener == null) {
                        ChatVMShowMenuAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mChatVMShowMenuAndroidViewViewOnClickListener = ChatVMShowMenuAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself for a non-null model, so here the local
                    // keeps the cached object, now pointing at the current model.
                    ChatVMShowMenuAndroidViewViewOnClickListener = ChatVMShowMenuAndroidViewViewOnClickListener.setValue(ChatVM);
                    // read ChatVM::getCharacterImage
                    ChatVMGetCharacterImageAndroidViewViewOnClickListener = mChatVMGetCharacterImageAndroidViewViewOnClickListener;
                    if (ChatVMGetCharacterImageAndroidViewViewOnClickListener == null) {
                        ChatVMGetCharacterImageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mChatVMGetCharacterImageAndroidViewViewOnClickListener = ChatVMGetCharacterImageAndroidViewViewOnClickListener;
                    }
                    ChatVMGetCharacterImageAndroidViewViewOnClickListener = ChatVMGetCharacterImageAndroidViewViewOnClickListener.setValue(ChatVM);
                    // read ChatVM::jump2RoleProfileActivity
                    ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener = mChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener;
                    if (ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener == null) {
                        ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener = ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener;
                    }
                    ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener = ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener.setValue(ChatVM);
                    // read ChatVM::finishPage
                    ChatVMFinishPageAndroidViewViewOnClickListener = mChatVMFinishPageAndroidViewViewOnClickListener;
                    if (ChatVMFinishPageAndroidViewViewOnClickListener == null) {
                        ChatVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        mChatVMFinishPageAndroidViewViewOnClickListener = ChatVMFinishPageAndroidViewViewOnClickListener;
                    }
                    ChatVMFinishPageAndroidViewViewOnClickListener = ChatVMFinishPageAndroidViewViewOnClickListener.setValue(ChatVM);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The back image calls finishPage, imageView11 calls showMenu, nameBgView calls
            // jump2RoleProfileActivity, and photoTv calls getCharacterImage.
            this.backImg.setOnClickListener(ChatVMFinishPageAndroidViewViewOnClickListener);
            this.imageView11.setOnClickListener(ChatVMShowMenuAndroidViewViewOnClickListener);
            this.nameBgView.setOnClickListener(ChatVMJump2RoleProfileActivityAndroidViewViewOnClickListener);
            this.photoTv.setOnClickListener(ChatVMGetCharacterImageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick calls. It is only attached as a listener after setValue has
         * received a non-null model.
         */
        private com.ellevan.ai.spark.viewmodel.SparkChatVM value;
        /**
         * Returning null for a null model lets the caller use the result directly as the listener,
         * so no listener is attached without a model.
         */
        public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkChatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to showMenu.
            this.value.showMenu(arg0); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkChatVM value;
        /**
         * Works like the other setValue methods: it returns itself only when the model is
         * non-null.
         */
        public OnClickListenerImpl1 setValue(com.ellevan.ai.spark.viewmodel.SparkChatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to getCharacterImage.
            this.value.getCharacterImage(arg0); 
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkChatVM value;
        /**
         * Returns null for a null model, so photoTv's neighbour nameBgView gets no listener in
         * that case.
         */
        public OnClickListenerImpl2 setValue(com.ellevan.ai.spark.viewmodel.SparkChatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to jump2RoleProfileActivity.
            this.value.jump2RoleProfileActivity(arg0); 
        }
    }
    // callback impl #3
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ellevan.ai.spark.viewmodel.SparkChatVM value;
        /**
         * Returns itself for a non-null model, and the back image then uses it as its click
         * listener.
         */
        public OnClickListenerImpl3 setValue(com.ellevan.ai.spark.viewmodel.SparkChatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to finishPage.
            this.value.finishPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatVM
        flag 1 (0x2L): null
    flag mapping end*/
}
