/*
 * Gives typed access to the single text view of a gender list item and inflates or binds
 * spark_gender_item. The overloads that take no component delegate to the ones that do, passing
 * DataBindingUtil's default component.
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

import com.ellevan.ai.spark.R;

public abstract class SparkGenderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView genderTv;
    protected SparkGenderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
              TextView genderTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genderTv = genderTv;
    }

    @NonNull
    public static SparkGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent with attachToRoot false lets the item take the parent's layout
        // parameters without being added to it.
        return ViewDataBinding.<SparkGenderItemBinding>inflateInternal(inflater, R.layout.spark_gender_item, root, attachToRoot, component);
    }
    @NonNull
    public static SparkGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkGenderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<SparkGenderItemBinding>inflateInternal(inflater, R.layout.spark_gender_item, null, false, component);
    }
    public static SparkGenderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SparkGenderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view that is the root of spark_gender_item.
        return (SparkGenderItemBinding)bind(component, view, R.layout.spark_gender_item);
    }
}
