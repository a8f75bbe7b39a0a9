/*
 * Implements the subscription layout binding: it maps the layout's views into an index array,
 * passes them to the base constructor and keeps a dirty-flag word that decides what
 * executeBindings must refresh. setSubscriptionVM sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under a lock, and when either bit is set it points
 * the back button's click listener at the view model's finishPage through a reused
 * OnClickListenerImpl. No field observers are registered, so onFieldChange never reacts.
 */
package com.ellevan.ai.spark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public class SparkSubscriptionLayoutBindingImpl extends SparkSubscriptionLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 is the root, and slot
    // 1, the back button, has no id entry because it is found through its tag, which is why the
    // constructor clears that tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_banner, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.subscription_right_rv, 4);
    sViewsWithIds.put(R.id.subscription_rv, 5);
    sViewsWithIds.put(R.id.sub_desc_tv, 6);
    sViewsWithIds.put(R.id.continue_bt, 7);
    sViewsWithIds.put(R.id.per_year_desc_tv, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private OnClickListenerImpl mSubscriptionVMFinishPageAndroidViewViewOnClickListener;

  public SparkSubscriptionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array: the root at slot 0, then slots 1 to 8 for the eight
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SparkSubscriptionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[7]
        , (com.youth.banner.indicator.CircleIndicator) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.youth.banner.Banner) bindings[2]
        );
    // Clearing the lookup tags leaves them null for app code; setRootTag then tags the root with
    // this binding so the binding can later be found from that view.
    this.backIv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting with flags pending makes the first executeBindings set the back button listener
    // even if no view model is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 instead of OR-ing loses nothing, because any set bit inside mask 0x3
        // triggers the same work in executeBindings.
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
    // 36 is the id this class pairs with setSubscriptionVM, which announces the same id; any other
    // id is ignored and reported as false.
    if (36 == variableId) {
      setSubscriptionVM((com.ellevan.ai.spark.viewmodel.SparkSubscriptionVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscriptionVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkSubscriptionVM SubscriptionVM) {
    // The OR keeps a pending invalidateAll bit; notifyPropertyChanged then informs observers and
    // requestRebind schedules executeBindings.
    this.mSubscriptionVM = SubscriptionVM;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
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
    // Copying and zeroing the flags under the lock means a setter called during binding sets fresh
    // bits for the next pass, and none are lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellevan.ai.spark.viewmodel.SparkSubscriptionVM subscriptionVM = mSubscriptionVM;
    OnClickListenerImpl subscriptionVMFinishPageAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both the view-model bit and the invalidate bit; after construction the flags
    // are 0x2, and 0x2 & 0x3 = 2, so the listener is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the local listener stays null, so the call below removes any
            // earlier click handler from backIv.
            if (subscriptionVM != null) {
                // read subscriptionVM::finishPage
                subscriptionVMFinishPageAndroidViewViewOnClickListener = (((mSubscriptionVMFinishPageAndroidViewViewOnClickListener == null) ? (mSubscriptionVMFinishPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSubscriptionVMFinishPageAndroidViewViewOnClickListener).setValue(subscriptionVM));
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.backIv.setOnClickListener(subscriptionVMFinishPageAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ellevan.ai.spark.viewmodel.SparkSubscriptionVM value;
    /**
     * One listener instance is reused across rebinds, and returning null for a null value lets the
     * caller pass the result straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(com.ellevan.ai.spark.viewmodel.SparkSubscriptionVM value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // This listener is installed only after setValue received a non-null view model, so value is
      // set whenever a click arrives.
      this.value.finishPage(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subscriptionVM
      flag 1 (0x2L): null
    flag mapping end*/
}
