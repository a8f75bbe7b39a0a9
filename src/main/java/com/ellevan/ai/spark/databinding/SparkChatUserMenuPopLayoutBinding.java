/*
 * Binding for the user message menu popup layout, with no variables: it gives direct access to its
 * copy and edit text views. Every inflate and bind overload resolves
 * spark_chat_user_menu_pop_layout through ViewDataBinding, using the default DataBindingUtil
 * component when none is given.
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

public abstract class SparkChatUserMenuPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEdit;

  /**
   * Both views come from the mapped popup layout and are final, so handlers are attached to these
   * fields rather than looked up by id.
   */
  protected SparkChatUserMenuPopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCopy, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static SparkChatUserMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatUserMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, which gives a detached view that the caller places itself; the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<SparkChatUserMenuPopLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_user_menu_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SparkChatUserMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SparkChatUserMenuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SparkChatUserMenuPopLayoutBinding>inflateInternal(inflater, R.layout.spark_chat_user_menu_pop_layout, null, false, component);
  }

  public static SparkChatUserMenuPopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SparkChatUserMenuPopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps an already inflated root of this layout; the framework returns the binding mapped
    // to it, and that binding is cast here.
    return (SparkChatUserMenuPopLayoutBinding)bind(component, view, R.layout.spark_chat_user_menu_pop_layout);
  }
}
