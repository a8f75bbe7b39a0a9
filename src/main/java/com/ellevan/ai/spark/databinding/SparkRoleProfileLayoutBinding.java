/*
 * Declares the binding for the spark_role_profile_layout screen. It holds the role's avatar, a
 * photo list backed by a RecyclerView, and text views for the role's name, creator, birthday,
 * gender, constellation, relationship, traits and story. The only bound variable is a
 * SparkRoleProfileVM, whose role data and finishPage handler the concrete subclass reads in each
 * binding pass. Callers get an instance from the static inflate or bind factories and then call
 * setRoleDataVM.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.viewmodel.SparkRoleProfileVM;

public abstract class SparkRoleProfileLayoutBinding extends ViewDataBinding {

  /**
   * Receives a click listener that forwards to the view model's finishPage. When no view model is
   * bound, the listener is null.
   */
  public final ImageView backImg;

  /**
   * birthdayTv and roleBirthdayTv both show the same birthday string from the role data.
   */
  public final TextView birthdayTv;

  public final TextView characterTraitsTv;

  public final TextView constellationTv;

  public final View divider1View;

  public final View dividerView;

  public final TextView genderTv;

  /**
   * No binding expression sets this RecyclerView's adapter or layout manager; code that holds this
   * binding has to do it.
   */
  public final RecyclerView imageRv;

  public final RelativeLayout imgRl;

  public final View photoBgView;

  /**
   * Exposed for callers; no binding expression sets its visibility.
   */
  public final Group photoGroup;

  public final View profileBgView;

  public final TextView relationshipTv;

  public final ShapeableImageView roleAvatarImg;

  public final TextView roleBirthdayTv;

  public final TextView roleCreatorTv;

  public final TextView roleNameTv;

  public final View storyBgView;

  /**
   * textView37 through textView55 are never written by a binding pass.
   */
  public final TextView textView37;

  public final TextView textView41;

  public final TextView textView43;

  public final TextView textView45;

  public final TextView textView47;

  public final TextView textView49;

  public final TextView textView51;

  public final TextView textView53;

  public final TextView textView55;

  /**
   * Shows the role's story text, rewritten in each binding pass.
   */
  public final TextView textView56;

  /**
   * Instance Fields
   */
  @Bindable
  protected SparkRoleProfileVM mRoleDataVM;


  /**
   * Parameters follow the field order, not the order of slots in the bindings array. The subclass
   * maps each slot to a position here, so reordering these parameters needs the same change in the
   * subclass.
   */
  protected SparkRoleProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImg, TextView birthdayTv, TextView characterTraitsTv, TextView constellationTv, View divider1View, View dividerView, TextView genderTv, RecyclerView imageRv, RelativeLayout imgRl, View photoBgView, Group photoGroup, View profileBgView, TextView relationshipTv, ShapeableImageView roleAvatarImg, TextView roleBirthdayTv, TextView roleCreatorTv, TextView roleNameTv, View storyBgView, TextView textView37, TextView textView41, TextView textView43, TextView textView45, TextView textView47, TextView textView49, TextView textView51, TextView textView53, TextView textView55, TextView textView56) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.birthdayTv = birthdayTv;
    this.characterTraitsTv = characterTraitsTv;
    this.constellationTv = constellationTv;
    this.divider1View = divider1View;
    this.dividerView = dividerView;
    this.genderTv = genderTv;
    this.imageRv = imageRv;
    this.imgRl = imgRl;
    this.photoBgView = photoBgView;
    this.photoGroup = photoGroup;
    this.profileBgView = profileBgView;
    this.relationshipTv = relationshipTv;
    this.roleAvatarImg = roleAvatarImg;
    this.roleBirthdayTv = roleBirthdayTv;
    this.roleCreatorTv = roleCreatorTv;
    this.roleNameTv = roleNameTv;
    this.storyBgView = storyBgView;
    this.textView37 = textView37;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.textView56 = textView56;
  }

  /**
   * Bind Getters
   */
  public SparkRoleProfileVM getRoleDataVM() {
    return mRoleDataVM;
  }

  public static SparkRoleProfileLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRoleProfileLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the spark_role_profile_layout id, so the binding created for the inflated view is of
    // this type.
    return ViewDataBinding.<SparkRoleProfileLayoutBinding>inflateInternal(inflater, R.layout.spark_role_profile_layout, root, attachToRoot, component);
  }

  public static SparkRoleProfileLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRoleProfileLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<SparkRoleProfileLayoutBinding>inflateInternal(inflater, R.layout.spark_role_profile_layout, null, false, component);
  }

  public static SparkRoleProfileLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRoleProfileLayoutBinding bind(View view, Object component) {
    // The cast fails if the view belongs to a binding for a different layout.
    return (SparkRoleProfileLayoutBinding)bind(component, view, R.layout.spark_role_profile_layout);
  }

  /**
   * Bind Setters
   */
  public abstract void setRoleDataVM(SparkRoleProfileVM RoleDataVM);
}
