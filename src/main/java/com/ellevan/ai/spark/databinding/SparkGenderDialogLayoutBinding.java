/*
 * Holds typed references to the views of the gender dialog layout and offers ways to inflate that
 * layout or wrap an already inflated one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with spark_gender_dialog_layout. The bind overloads cast the
 * base-class bind result. Overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.R;

public abstract class SparkGenderDialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final RecyclerView genderRv;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final View view3;
    protected SparkGenderDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
              TextView cancelTv, RecyclerView genderRv, TextView okTv, View view3) {
        // The view references are final, so they are set once here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.genderRv = genderRv;
        this.okTv = okTv;
        this.view3 = view3;
    }

    @NonNull
    public static SparkGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, when
        // false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SparkGenderDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_gender_dialog_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SparkGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return ViewDataBinding.<SparkGenderDialogLayoutBinding>inflateInternal(inflater, R.layout.spark_gender_dialog_layout, null, false, component);
    }
    public static SparkGenderDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SparkGenderDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a spark_gender_dialog_layout inflation.
        return (SparkGenderDialogLayoutBinding)bind(component, view, R.layout.spark_gender_dialog_layout);
    }
}
