/*
 * Connects the Christmas offer layout to a SparkChristmasVM. The public constructor gathers the
 * layout's views into a 12-slot array with mapBindings, hands them to the superclass and schedules
 * a first pass. setChristmasVM, or setVariable with id 7, stores the view model, raises dirty bit
 * 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes and clears
 * those bits under the object lock. It then gives imageView8 one reused OnClickListenerImpl
 * holding the current view model.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

/**
 * Only one view has an expression: imageView8, the close icon, gets a click listener that calls
 * finishPage on the view model. The other views are only located and exposed.
 */
public class SparkChristmasLayoutBindingImpl extends SparkChristmasLayoutBinding  {

  /**
   * Null because the layout has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 is imageView8; both are found by tag, not by id.
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Each slot here must match the
    // cast made at that index in the private constructor and stay below the 12 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_img, 2);
    sViewsWithIds.put(R.id.snow_img, 3);
    sViewsWithIds.put(R.id.big_deal_tv, 4);
    sViewsWithIds.put(R.id.limit_time_tv, 5);
    sViewsWithIds.put(R.id.save_tv, 6);
    sViewsWithIds.put(R.id.per_amount_tv, 7);
    sViewsWithIds.put(R.id.sale_price_amount_tv, 8);
    sViewsWithIds.put(R.id.amount_tv, 9);
    sViewsWithIds.put(R.id.sub_now_bt, 10);
    sViewsWithIds.put(R.id.per_year_desc_tv, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mChristmasVMFinishPageAndroidViewViewOnClickListener;

  /**
   * The root must be inflated from the Christmas layout, because every slot is cast to a fixed
   * view type; a different hierarchy fails with ClassCastException here.
   */
  public SparkChristmasLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots, numbered 0 to 11: the root, imageView8, and the ten id-mapped views from 2 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SparkChristmasLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.Button) bindings[10]
        );
    // Clears the binding tag that mapBindings used to find this view, so the view's tag is free
    // again; the root gets the same treatment below.
    this.imageView8.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil can return it for that view later.
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2, so the first pass runs with a null view model
    // and leaves imageView8 without a listener.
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
    // 7 is christmasVM in DataBinderMapperImpl's variable table.
    if (7 == variableId) {
      setChristmasVM((com.ellevan.ai.spark.viewmodel.SparkChristmasVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChristmasVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkChristmasVM ChristmasVM) {
    this.mChristmasVM = ChristmasVM;
    synchronized(this) {
        // OR keeps any other bit already pending, such as 0x2 from invalidateAll.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags in one locked step means a setter called during this pass
    // raises a fresh bit and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellevan.ai.spark.viewmodel.SparkChristmasVM christmasVM = mChristmasVM;
    OnClickListenerImpl christmasVMFinishPageAndroidViewViewOnClickListener = null;

    // 0x3 matches either the variable bit or the full-invalidate bit. For example, flags 0x1 after
    // setChristmasVM give 0x1 & 0x3 = 1, so the listener is rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
            if (christmasVM != null) {
                // read christmasVM::finishPage
                christmasVMFinishPageAndroidViewViewOnClickListener = (((mChristmasVMFinishPageAndroidViewViewOnClickListener == null) ? (mChristmasVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChristmasVMFinishPageAndroidViewViewOnClickListener).setValue(christmasVM));
            }
    }
    // With a null view model the listener stays null, and imageView8's click listener is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        this.imageView8.setOnClickListener(christmasVMFinishPageAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ellevan.ai.spark.viewmodel.SparkChristmasVM value;
    /**
     * Returns null for a null view model, so the caller gets no listener rather than one holding
     * null.
     */
    public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkChristmasVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.finishPage(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): christmasVM
      flag 1 (0x2L): null
    flag mapping end*/
}
