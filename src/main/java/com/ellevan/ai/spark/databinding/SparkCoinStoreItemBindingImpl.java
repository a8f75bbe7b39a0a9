package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

/**
 * One expression: mboundView1 shows coinData.average_coin. The other views are only located and
 * exposed; the adapter sets their text and backgrounds.
 */
public class SparkCoinStoreItemBindingImpl extends SparkCoinStoreItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 the coin count text; both are found by tag, not by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_root_cl, 2);
    sViewsWithIds.put(R.id.coin_amount_tv, 3);
    sViewsWithIds.put(R.id.selected_img, 4);
    sViewsWithIds.put(R.id.best_value_tv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public SparkCoinStoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, the coin count text, and the four id-mapped views from 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SparkCoinStoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 8 is coinData in DataBinderMapperImpl's variable table.
    if (8 == variableId) {
      setCoinData((com.ellevan.ai.spark.data.bean.resp.SparkCoinPlan) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoinData(@Nullable com.ellevan.ai.spark.data.bean.resp.SparkCoinPlan CoinData) {
    this.mCoinData = CoinData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellevan.ai.spark.data.bean.resp.SparkCoinPlan coinData = mCoinData;
    java.lang.String coinDataAverageCoin = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null plan leaves the string null, so the previous text is cleared.
            if (coinData != null) {
                // read coinData.average_coin
                coinDataAverageCoin = coinData.getAverage_coin();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, coinDataAverageCoin);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): coinData
      flag 1 (0x2L): null
    flag mapping end*/
}
