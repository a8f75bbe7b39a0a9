/*
 * Declares typed references to the home tab views together with a bindable SparkHomeTabVM slot,
 * plus static helpers to inflate spark_home_tab_layout or bind an existing view. The constructor
 * stores each view once. The VM is read through getHomeTabVM and written only through the abstract
 * setHomeTabVM, which SparkHomeTabLayoutBindingImpl implements by storing the VM, setting a dirty
 * bit and notifying listeners. Inflate and bind overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellevan.ai.spark.R;
import com.ellevan.ai.spark.widgets.rv.SparkAutoPollRecyclerView;

public abstract class SparkHomeTabLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ellevan.ai.spark.viewmodel.SparkHomeTabVM mHomeTabVM;

    @NonNull
    public final com.google.android.material.tabs.TabLayout categoryTl;
    @NonNull
    public final androidx.viewpager.widget.ViewPager categoryVp;
    @NonNull
    public final TextView getProTv;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView proBgImg;
    @NonNull
    public final TextView proContentTv;
    @NonNull
    public final androidx.constraintlayout.widget.Group proGroup;
    @NonNull
    public final TextView proTitleTv;
    @NonNull
    public final com.ellevan.ai.spark.widgets.rv.SparkAutoPollRecyclerView recommendRv;
    @NonNull
    public final androidx.constraintlayout.widget.Group replyCountGroup;
    @NonNull
    public final TextView replyCountTv;
    @NonNull
    public final android.widget.ImageView searchImg;
    /**
     * Parameters come in alphabetical field order; SparkHomeTabLayoutBindingImpl supplies them
     * from its bindings array, for example categoryTl from slot 12.
     */
    protected SparkHomeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
              TabLayout categoryTl, ViewPager categoryVp, TextView getProTv, ImageView imageView3, ImageView imageView4, ImageView proBgImg, TextView proContentTv, Group proGroup, TextView proTitleTv, SparkAutoPollRecyclerView recommendRv, Group replyCountGroup, TextView replyCountTv, ImageView searchImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTl = categoryTl;
        this.categoryVp = categoryVp;
        this.getProTv = getProTv;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.proBgImg = proBgImg;
        this.proContentTv = proContentTv;
        this.proGroup = proGroup;
        this.proTitleTv = proTitleTv;
        this.recommendRv = recommendRv;
        this.replyCountGroup = replyCountGroup;
        this.replyCountTv = replyCountTv;
        this.searchImg = searchImg;
    }
    /**
     * Implementations must store the VM in mHomeTabVM so getHomeTabVM reflects it; in
     * SparkHomeTabLayoutBindingImpl a null VM clears the three click handlers on the next binding
     * pass.
     */
    public abstract void setHomeTabVM(@Nullable com.ellevan.ai.spark.viewmodel.SparkHomeTabVM HomeTabVM);
    @Nullable
    public com.ellevan.ai.spark.viewmodel.SparkHomeTabVM getHomeTabVM() {
        // Returns null until a VM has been set.
        return mHomeTabVM;
    }
    @NonNull
    public static SparkHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument in the delegate fixes the return type, so callers need no
        // cast.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SparkHomeTabLayoutBinding>inflateInternal(inflater, R.layout.spark_home_tab_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SparkHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkHomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, so the caller must add the returned root view to a parent.
        return ViewDataBinding.<SparkHomeTabLayoutBinding>inflateInternal(inflater, R.layout.spark_home_tab_layout, null, false, component);
    }
    public static SparkHomeTabLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SparkHomeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a spark_home_tab_layout inflation for the cast to hold.
        return (SparkHomeTabLayoutBinding)bind(component, view, R.layout.spark_home_tab_layout);
    }
}
