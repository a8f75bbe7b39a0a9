/*
 * Base binding for the voice chat item layout. It holds the one view with an id, voiceContentTv,
 * and a bindable SparkChatData variable. Static inflate and bind factories are tied to
 * R.layout.spark_voice_chat_item. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind; a subclass supplies setVoiceChatData.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.data.bean.resp.SparkChatData;

public abstract class SparkVoiceChatItemBinding extends ViewDataBinding {

	    /**
	     * Final and set once by the constructor from the view the subclass maps.
	     */
	    public final android.widget.TextView voiceContentTv;
	/**
	 * Written by the subclass setter and returned by getVoiceChatData; it may be null.
	 */
	@Bindable
			protected SparkChatData mVoiceChatData;


    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass tracks.
     */
    protected SparkVoiceChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView voiceContentTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                        this.voiceContentTv = voiceContentTv;
                }

        public abstract void setVoiceChatData(@Nullable SparkChatData voiceChatData);

        @Nullable
        public SparkChatData getVoiceChatData() {
            return mVoiceChatData;
        }

/**
 * As with LayoutInflater, root supplies layout parameters, and the view is added to root only when
 * attachToRoot is true.
 */
@NonNull
    public static SparkVoiceChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkVoiceChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout is mapped to this binding type.
        return (SparkVoiceChatItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_voice_chat_item, root, attachToRoot, component);
    }
    @NonNull
    public static SparkVoiceChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkVoiceChatItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (SparkVoiceChatItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_voice_chat_item, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout.
     */
    public static SparkVoiceChatItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SparkVoiceChatItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SparkVoiceChatItemBinding)bind(component, view, com.ellevan.ai.spark.R.layout.spark_voice_chat_item);
    }
}
