/*
 * Holds references to the role image and text view of a top-recommendation item, a bindable
 * SparkRoleData slot, and static helpers to inflate spark_home_top_recommend_item or bind an
 * existing view. The role data is read through getRoleData and written only through the abstract
 * setRoleData, which a subclass must implement so that the value ends up in mRoleData. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellevan.ai.spark.R;

public abstract class SparkHomeTopRecommendItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ellevan.ai.spark.data.bean.resp.SparkRoleData mRoleData;

    @NonNull
    public final ShapeableImageView roleImg;
    @NonNull
    public final TextView textView5;
    protected SparkHomeTopRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
              ShapeableImageView roleImg, TextView textView5) {
        // roleImg and textView5 are final, so they are set once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.roleImg = roleImg;
        this.textView5 = textView5;
    }
    /**
     * Implementations decide how the data reaches the views; getRoleData only reflects what they
     * store in mRoleData.
     */
    public abstract void setRoleData(@Nullable com.ellevan.ai.spark.data.bean.resp.SparkRoleData RoleData);
    @Nullable
    public com.ellevan.ai.spark.data.bean.resp.SparkRoleData getRoleData() {
        // Null until setRoleData has stored a value.
        return mRoleData;
    }
    @NonNull
    public static SparkHomeTopRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkHomeTopRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the item is not
        // added to it.
        return ViewDataBinding.<SparkHomeTopRecommendItemBinding>inflateInternal(inflater, R.layout.spark_home_top_recommend_item, root, attachToRoot, component);
    }
    @NonNull
    public static SparkHomeTopRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkHomeTopRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout parameters; use the
        // three-argument overload to supply one.
        return ViewDataBinding.<SparkHomeTopRecommendItemBinding>inflateInternal(inflater, R.layout.spark_home_top_recommend_item, null, false, component);
    }
    public static SparkHomeTopRecommendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SparkHomeTopRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of spark_home_top_recommend_item.
        return (SparkHomeTopRecommendItemBinding)bind(component, view, R.layout.spark_home_top_recommend_item);
    }
}
