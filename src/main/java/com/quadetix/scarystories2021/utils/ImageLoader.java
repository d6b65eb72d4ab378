/*
 * Glide helpers that load any model Glide accepts into an image view. Both cache all variants on
 * disk, load at immediate priority, share one placeholder and error drawable, and cross-fade in;
 * the blurred variant decodes smaller and adds ImageTransformation.
 */
package com.quadetix.scarystories2021.utils;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.quadetix.scarystories2021.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    private ImageLoader() {

    }

    public static final <T> void loadImage(AppCompatImageView imageView, T model) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        DrawableCrossFadeFactory.Builder crossFadeBuilder = new DrawableCrossFadeFactory.Builder();
        // With cross-fade enabled, the previous drawable fades out while the new one fades in,
        // instead of the new image being drawn over it.
        crossFadeBuilder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory crossFade = crossFadeBuilder.build();
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(1024, 1024).placeholder(R.drawable.ic_vector_round_holder).error(R.drawable.ic_vector_round_holder);
        builder.transition(DrawableTransitionOptions.withCrossFade(crossFade));
        builder.into(imageView);
    }

    public static final <T> void loadBlurredImage(AppCompatImageView imageView, T model) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        DrawableCrossFadeFactory.Builder crossFadeBuilder = new DrawableCrossFadeFactory.Builder();
        crossFadeBuilder.setCrossFadeEnabled(true);
        DrawableCrossFadeFactory crossFade = crossFadeBuilder.build();
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).override(512, 512).placeholder(R.drawable.ic_vector_round_holder).error(R.drawable.ic_vector_round_holder);
        builder.transition(DrawableTransitionOptions.withCrossFade(crossFade));
        // The transformation runs on the image decoded at 512 by 512, and into() then starts the
        // request and binds it to the view.
        builder.transform(new ImageTransformation(imageView.getContext(), 24, 8, "#FFFFFF", 8)).into(imageView);
    }
}
