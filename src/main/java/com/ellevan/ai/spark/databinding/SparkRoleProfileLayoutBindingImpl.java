/*
 * Concrete binding for the role profile screen. Each executeBindings pass reads the view model's
 * role data once and writes the name, creator, birthday (into two views), gender, constellation,
 * relationship, traits and story into text views. It also sets the back image's click listener to
 * forward to the view model's finishPage. Changes are tracked as bits in mDirtyFlags under
 * synchronized(this): setRoleDataVM sets 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears them. The click listener is created the first time it is needed and then reused; only
 * its target view model changes.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkRoleProfileVM;

public class SparkRoleProfileLayoutBindingImpl extends SparkRoleProfileLayoutBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The views listed here are found by id. Slots 0 to 10 are not listed; mapBindings finds them
    // through the tags that the constructor clears.
    sViewsWithIds.put(R.id.role_avatar_img, 11);
    sViewsWithIds.put(R.id.photo_bg_view, 12);
    sViewsWithIds.put(R.id.textView37, 13);
    sViewsWithIds.put(R.id.img_rl, 14);
    sViewsWithIds.put(R.id.image_rv, 15);
    sViewsWithIds.put(R.id.divider_view, 16);
    sViewsWithIds.put(R.id.photo_group, 17);
    sViewsWithIds.put(R.id.profile_bg_view, 18);
    sViewsWithIds.put(R.id.textView41, 19);
    sViewsWithIds.put(R.id.textView43, 20);
    sViewsWithIds.put(R.id.textView45, 21);
    sViewsWithIds.put(R.id.textView47, 22);
    sViewsWithIds.put(R.id.textView49, 23);
    sViewsWithIds.put(R.id.textView51, 24);
    sViewsWithIds.put(R.id.textView53, 25);
    sViewsWithIds.put(R.id.divider_1_view, 26);
    sViewsWithIds.put(R.id.story_bg_view, 27);
    sViewsWithIds.put(R.id.textView55, 28);
  }
  // views
  private final LinearLayout mboundView0;
  // variables
  private OnClickListenerImpl mRoleDataVMFinishPageAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public SparkRoleProfileLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 29 slots: 0 is the root LinearLayout, 1 to 10 are the bound views, and 11 to
    // 28 are the id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private SparkRoleProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument casts one slot to one base-constructor parameter; for example, slot 1 becomes
    // backImg and slot 10 becomes textView56.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.view.View) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[27]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[10]
        );
    this.backImg.setTag(null);
    this.birthdayTv.setTag(null);
    this.characterTraitsTv.setTag(null);
    this.constellationTv.setTag(null);
    this.genderTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.relationshipTv.setTag(null);
    this.roleBirthdayTv.setTag(null);
    this.roleCreatorTv.setTag(null);
    this.roleNameTv.setTag(null);
    this.textView56.setTag(null);
    setRootTag(root);
    // Ensures a first binding pass, so the texts and the listener are set once even if
    // setRoleDataVM is never called, in which case they are all set to null.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 29 is accepted. Any other id returns false and leaves the view model unchanged.
    if (29 == variableId) {
      setRoleDataVM((SparkRoleProfileVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoleDataVM(SparkRoleProfileVM RoleDataVM) {
    this.mRoleDataVM = RoleDataVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified now, but the views change only in the executeBindings pass that
    // follows.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so later changes to what getRoleData() returns show up only after
    // setRoleDataVM or invalidateAll.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under one lock means a setter that runs during this pass
      // sets a fresh bit and schedules another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String roleDataRelationship = null;
    java.lang.String roleDataConstellation = null;
    java.lang.String roleDataCreator = null;
    java.lang.String roleDataTraitsStr = null;
    java.lang.String roleDataBirthday = null;
    com.ellevan.ai.spark.viewmodel.SparkRoleProfileVM roleDataVM = mRoleDataVM;
    java.lang.String roleDataGender = null;
    // Every local starts at null, so a missing view model or missing role data leads to null texts
    // and a null listener rather than old values.
    OnClickListenerImpl roleDataVMFinishPageAndroidViewViewOnClickListener = null;
    java.lang.String roleDataName = null;
    java.lang.String roleDataStory = null;
    com.ellevan.ai.spark.data.bean.resp.SparkRoleData roleData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (roleDataVM != null) {
          // read roleDataVM.roleData
          roleData = roleDataVM.getRoleData();
          // read roleDataVM::finishPage
          roleDataVMFinishPageAndroidViewViewOnClickListener = (mRoleDataVMFinishPageAndroidViewViewOnClickListener == null) ? (mRoleDataVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRoleDataVMFinishPageAndroidViewViewOnClickListener;
          // setValue returns null only for a null view model. roleDataVM is non-null here, so the
          // cached listener itself comes back.
          roleDataVMFinishPageAndroidViewViewOnClickListener = roleDataVMFinishPageAndroidViewViewOnClickListener.setValue(roleDataVM);
        }


        // roleData stays null when roleDataVM is null or its getRoleData() returns null, and then
        // every text below is cleared.
        if (roleData != null) {
          // read roleData.relationship
          roleDataRelationship = roleData.getRelationship();
          // read roleData.constellation
          roleDataConstellation = roleData.getConstellation();
          // read roleData.creator
          roleDataCreator = roleData.getCreator();
          // read roleData.traitsStr
          roleDataTraitsStr = roleData.getTraitsStr();
          // read roleData.birthday
          roleDataBirthday = roleData.getBirthday();
          // read roleData.gender
          roleDataGender = roleData.getGender();
          // read roleData.name
          roleDataName = roleData.getName();
          // read roleData.story
          roleDataStory = roleData.getStory();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: with a view model bound, a click on backImg calls finishPage with backImg. With
      // null bound, the listener is removed.
      this.backImg.setOnClickListener(roleDataVMFinishPageAndroidViewViewOnClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTv, roleDataBirthday);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.characterTraitsTv, roleDataTraitsStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constellationTv, roleDataConstellation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderTv, roleDataGender);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationshipTv, roleDataRelationship);
      // The same birthday value from one getBirthday() call goes to both birthdayTv and
      // roleBirthdayTv.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleBirthdayTv, roleDataBirthday);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleCreatorTv, roleDataCreator);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleNameTv, roleDataName);
      // The story goes to textView56; getStory() is the only role-data value that lands in a view
      // with a numbered name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, roleDataStory);
    }
  }

  /**
   * Holds a view model and forwards clicks to its finishPage, so one listener instance can be
   * pointed at a new view model in each pass.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SparkRoleProfileVM value;
    public OnClickListenerImpl setValue(SparkRoleProfileVM value) {
      this.value = value;
      // Returning null for a null target lets the caller clear the view's listener instead of
      // installing one with no view model.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the clicked view, here backImg, on to finishPage of the view model set by the last
      // binding pass that had one.
      value.finishPage(arg0);
    }
  }
}
