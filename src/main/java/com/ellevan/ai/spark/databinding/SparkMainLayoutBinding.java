/*
 * Binding for the main screen layout, exposing its BottomNavigationView and ViewPager2 with no
 * bound variables. Static factories inflate R.layout.spark_main_layout, optionally into a parent,
 * or bind a view that already exists. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one, so every inflate ends in
 * inflateInternal.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ellevan.ai.spark.R;

public abstract class SparkMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainBnv;

  @NonNull
  public final ViewPager2 mainVp2;

  protected SparkMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainBnv, ViewPager2 mainVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBnv = mainBnv;
    // Both views are set once here and stay final for the life of the binding.
    this.mainVp2 = mainVp2;
  }

  @NonNull
  public static SparkMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes layout
    // params from it.
    return ViewDataBinding.<SparkMainLayoutBinding>inflateInternal(inflater, R.layout.spark_main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SparkMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated unattached and without parent layout params.
    return ViewDataBinding.<SparkMainLayoutBinding>inflateInternal(inflater, R.layout.spark_main_layout, null, false, component);
  }

  public static SparkMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static SparkMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it came from
    // spark_main_layout.
    return (SparkMainLayoutBinding)bind(component, view, R.layout.spark_main_layout);
  }
}
