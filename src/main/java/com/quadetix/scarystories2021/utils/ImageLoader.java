package com.quadetix.scarystories2021.utils;

import androidx.appcompat.widget.AppCompatImageView;

import com.quadetix.scarystories2021.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    private ImageLoader() {

    }

    public static final <T> void loadImage(AppCompatImageView imageView, T model) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder transition = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        transition.setCrossFadeEnabled(true);
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFade = transition.build();
        com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(model)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).priority(com.bumptech.glide.Priority.IMMEDIATE)).override(1024, 1024)).placeholder(R.drawable.ic_vector_round_holder)).error(R.drawable.ic_vector_round_holder);
        builder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(crossFade));
        builder.into(imageView);
    }

    public static final <T> void loadBlurredImage(AppCompatImageView imageView, T model) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder transition = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder();
        transition.setCrossFadeEnabled(true);
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory crossFade = transition.build();
        com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(model)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).priority(com.bumptech.glide.Priority.IMMEDIATE)).override(512, 512)).placeholder(R.drawable.ic_vector_round_holder)).error(R.drawable.ic_vector_round_holder);
        builder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(crossFade));
        ((com.bumptech.glide.RequestBuilder) builder.transform(new ImageTransformation(imageView.getContext(), 24, 8, "#FFFFFF", 8))).into(imageView);
    }
}
