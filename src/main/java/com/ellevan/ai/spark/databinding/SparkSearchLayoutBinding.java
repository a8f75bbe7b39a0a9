/*
 * Wraps spark_search_layout and holds the six views it exposes: backImg, searchEt, searchTv,
 * recommendTitleTv, recommendSearchRv and searchResultRv. It also holds a bindable SparkSearchVM
 * slot. Callers get an instance through the static inflate or bind methods, each of which resolves
 * to ViewDataBinding with the same layout resource, and then hand it a view model through
 * setSearchVM. getSearchVM returns whatever was last stored in mSearchVM. The setter is abstract,
 * so the concrete subclass decides how assigning a view model affects rebinding.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevan.ai.spark.viewmodel.SparkSearchVM;

public abstract class SparkSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recommendSearchRv;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final TextView searchTv;

  /**
   * Starts null and is written by the subclass's setSearchVM; getSearchVM returns it unchanged.
   */
  @Bindable
  protected SparkSearchVM mSearchVM;

  /**
   * The order of the view parameters must match how subclasses pull views out of their mapped
   * bindings array. The list has two RecyclerViews and two TextViews, so swapping a pair would
   * still compile but wire the wrong view.
   */
  protected SparkSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RecyclerView recommendSearchRv, TextView recommendTitleTv,
      EditText searchEt, RecyclerView searchResultRv, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.recommendSearchRv = recommendSearchRv;
    this.recommendTitleTv = recommendTitleTv;
    this.searchEt = searchEt;
    this.searchResultRv = searchResultRv;
    this.searchTv = searchTv;
  }

  public abstract void setSearchVM(@Nullable SparkSearchVM searchVM);

  @Nullable
  public SparkSearchVM getSearchVM() {
    return mSearchVM;
  }

  @NonNull
  public static SparkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and the binding for the layout's
    // own root is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SparkSearchLayoutBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SparkSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkSearchLayoutBinding>inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_search_layout, null, false, component);
  }

  public static SparkSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SparkSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SparkSearchLayoutBinding)bind(component, view, com.ellevan.ai.spark.R.layout.spark_search_layout);
  }
}
