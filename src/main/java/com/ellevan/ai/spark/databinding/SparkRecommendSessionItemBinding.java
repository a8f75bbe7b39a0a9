/*
 * Binds the spark_recommend_session_item layout to one String variable, which the concrete
 * subclass shows in a single TextView. Callers get an instance from the static inflate or bind
 * factories, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id. They then pass data in through setRecommendData, which the subclass implements.
 */
package com.ellevan.ai.spark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.R;

public abstract class SparkRecommendSessionItemBinding extends ViewDataBinding {

  /**
   * Receives mRecommendData each time a binding pass runs; it is assigned once, in the
   * constructor.
   */
  public final TextView textView15;

  /**
   * Instance Fields
   */
  @Bindable
  protected String mRecommendData;


  /**
   * The views arrive already resolved, so this constructor only stores them after the base class
   * records the component, the root and the local field count.
   */
  protected SparkRecommendSessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView15 = textView15;
  }

  /**
   * Bind Getters
   */
  public String getRecommendData() {
    return mRecommendData;
  }

  public static SparkRecommendSessionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRecommendSessionItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SparkRecommendSessionItemBinding>inflateInternal(inflater, R.layout.spark_recommend_session_item, root, attachToRoot, component);
  }

  public static SparkRecommendSessionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRecommendSessionItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<SparkRecommendSessionItemBinding>inflateInternal(inflater, R.layout.spark_recommend_session_item, null, false, component);
  }

  public static SparkRecommendSessionItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkRecommendSessionItemBinding bind(View view, Object component) {
    // The cast assumes the view came from spark_recommend_session_item, because the base bind
    // looks up the binding by that layout id.
    return (SparkRecommendSessionItemBinding)bind(component, view, R.layout.spark_recommend_session_item);
  }

  /**
   * Bind Setters
   */
  public abstract void setRecommendData(String RecommendData);
}
