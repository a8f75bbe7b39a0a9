/*
 * Concrete binding for the role image item, whose only bound expression maps the image data's
 * blurCoverViewVisibility() onto the blur Group. Setting the data or invalidating sets bits in
 * mDirtyFlags under synchronized(this) and requests a rebind. executeBindings later takes and
 * clears those bits and applies the visibility.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.data.bean.resp.SparkCharacterImageData;

public class SparkRoleProfileImageItemBindingImpl extends SparkRoleProfileImageItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps views that are found by id to their slots in the bindings array. Slots 0 and 1 (the
    // root and the Group) are not listed here; mapBindings finds them through the tags that the
    // constructor later clears.
    sViewsWithIds.put(R.id.role_img, 2);
    sViewsWithIds.put(R.id.blur_cover_view, 3);
    sViewsWithIds.put(R.id.consume_coin_tv, 4);
  }
  // views
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks new image data and 0x2 marks invalidateAll. The starting value -1 counts as
   * pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  public SparkRoleProfileImageItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 5 slots: root, Group, image view, blur view and coin text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SparkRoleProfileImageItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to match the base constructor's parameters: slot 3 is the blur view, 1
    // the Group, 4 the text view and 2 the image view.
    super(bindingComponent, root, 0
        , (net.center.blurview.ShapeBlurView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
    // Only the Group and the root held binding tags, so only those two are cleared.
    this.blurGroup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Accepts only id 19. Any other id returns false and leaves mImgData unchanged.
    if (19 == variableId) {
      setImgData((SparkCharacterImageData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImgData(SparkCharacterImageData ImgData) {
    this.mImgData = ImgData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change at once, but the Group changes only when the scheduled
    // executeBindings pass runs.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing inside the data object is observed. After changing the object, call setImgData again
    // or invalidateAll to refresh the view.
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
      mDirtyFlags = 0;
    }
    com.ellevan.ai.spark.data.bean.resp.SparkCharacterImageData imgData = mImgData;
    // Defaults to 0, which is View.VISIBLE, so a null imgData leaves the Group visible.
    int imgDataBlurCoverViewVisibilityViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (imgData != null) {
          // read imgData.blurCoverViewVisibility()
          imgDataBlurCoverViewVisibilityViewGONEViewVISIBLE = imgData.blurCoverViewVisibility();
        }
    }
    // Example: setImgData(data) where blurCoverViewVisibility() returns View.GONE sets bit 0x1,
    // which passes the mask, and the Group is hidden. A later setImgData(null) makes it visible
    // again.
    if ((dirtyFlags & 0x3L) != 0) {

      this.blurGroup.setVisibility(imgDataBlurCoverViewVisibilityViewGONEViewVISIBLE);
    }
  }
}
