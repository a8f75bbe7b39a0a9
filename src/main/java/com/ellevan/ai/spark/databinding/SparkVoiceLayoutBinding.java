/*
 * Base binding for the voice layout. It exposes eleven views found by id, including three
 * LottieAnimationViews, a SparkSimpleGSYVideoPlayer and a RecyclerView, plus a bindable
 * SparkVoiceVM. Static inflate and bind factories are tied to R.layout.spark_voice_layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the work through ViewDataBinding.inflateInternal or bind. A subclass supplies
 * setVoiceVM and the view mapping.
 */
package com.ellevan.ai.spark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellevan.ai.spark.viewmodel.SparkVoiceVM;

public abstract class SparkVoiceLayoutBinding extends ViewDataBinding {

	    /**
	     * The eleven view fields are final and set once in the constructor, so a caller can use
	     * them directly without going through the variable.
	     */
	    public final com.airbnb.lottie.LottieAnimationView answerLav;
	    public final android.view.View coverView;
	    public final android.widget.ImageView imageView15;
	    public final android.widget.TextView roleNameTv;
	    public final com.airbnb.lottie.LottieAnimationView speakLav;
	    public final android.view.View speakPlaceholderView;
	    public final com.airbnb.lottie.LottieAnimationView statusLav;
	    public final android.widget.TextView statusTv;
	    public final com.ellevan.ai.spark.widgets.video.SparkSimpleGSYVideoPlayer videoPlayer;
	    public final android.widget.ImageView voiceBgImg;
	    public final androidx.recyclerview.widget.RecyclerView voiceHistoryRv;
	/**
	 * Written by the subclass setVoiceVM and returned by getVoiceVM; it may be null.
	 */
	@Bindable
			protected SparkVoiceVM mVoiceVM;


    /**
     * Parameter order must match the order in which the subclass passes its mapped views. Swapping
     * two arguments of the same type, such as the three Lottie views, would still compile but
     * would bind the wrong view to a field.
     */
    protected SparkVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView answerLav, android.view.View coverView, android.widget.ImageView imageView15, android.widget.TextView roleNameTv, com.airbnb.lottie.LottieAnimationView speakLav, android.view.View speakPlaceholderView, com.airbnb.lottie.LottieAnimationView statusLav, android.widget.TextView statusTv, com.ellevan.ai.spark.widgets.video.SparkSimpleGSYVideoPlayer videoPlayer, android.widget.ImageView voiceBgImg, androidx.recyclerview.widget.RecyclerView voiceHistoryRv
        ) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
                        this.answerLav = answerLav;
                        this.coverView = coverView;
                        this.imageView15 = imageView15;
                        this.roleNameTv = roleNameTv;
                        this.speakLav = speakLav;
                        this.speakPlaceholderView = speakPlaceholderView;
                        this.statusLav = statusLav;
                        this.statusTv = statusTv;
                        this.videoPlayer = videoPlayer;
                        this.voiceBgImg = voiceBgImg;
                        this.voiceHistoryRv = voiceHistoryRv;
                }

        /**
         * Implementations decide whether setting the view model raises a dirty bit and requests a
         * pass.
         */
        public abstract void setVoiceVM(@Nullable SparkVoiceVM voiceVM);

        @Nullable
        public SparkVoiceVM getVoiceVM() {
            return mVoiceVM;
        }

/**
 * root supplies layout parameters, and the view is attached to root only when attachToRoot is
 * true.
 */
@NonNull
    public static SparkVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because spark_voice_layout is mapped to this binding type.
        return (SparkVoiceLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_voice_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SparkVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default component on to the deprecated overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SparkVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (SparkVoiceLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ellevan.ai.spark.R.layout.spark_voice_layout, null, false, component);
    }
    /**
     * Binds a view that has already been inflated from this layout.
     */
    public static SparkVoiceLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SparkVoiceLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the binding for this view with the spark_voice_layout id and casts it to this
        // type.
        return (SparkVoiceLayoutBinding)bind(component, view, com.ellevan.ai.spark.R.layout.spark_voice_layout);
    }
}
