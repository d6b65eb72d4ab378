package com.quadetix.scarystories2021.utils;

import androidx.appcompat.widget.AppCompatImageView;

import com.quadetix.scarystories2021.R;

import i.z.d.j_2;

public final class ImageLoader {
    private ImageLoader() {

    }

    public static final <T> void loadImage(AppCompatImageView imageView, T model) {
        j_2.b(imageView, "imageView");
        com.bumptech.glide.q.k.a.a_2 transition = new com.bumptech.glide.q.k.a.a_2();
        transition.a(true);
        com.bumptech.glide.q.k.a crossFade = transition.a();
        com.bumptech.glide.i_2 builder = (com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) com.bumptech.glide.b.d(imageView.getContext()).a(model)
                .a(com.bumptech.glide.load.o.j_2.a_4)).a(com.bumptech.glide.f_2.IMMEDIATE)).a(1024, 1024)).b(R.drawable.ic_vector_round_holder)).a(R.drawable.ic_vector_round_holder);
        builder.a(com.bumptech.glide.load.q.f.c.b(crossFade));
        builder.a(imageView);
    }

    public static final <T> void loadBlurredImage(AppCompatImageView imageView, T model) {
        j_2.b(imageView, "imageView");
        com.bumptech.glide.q.k.a.a_2 transition = new com.bumptech.glide.q.k.a.a_2();
        transition.a(true);
        com.bumptech.glide.q.k.a crossFade = transition.a();
        com.bumptech.glide.i_2 builder = (com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) com.bumptech.glide.b.d(imageView.getContext()).a(model)
                .a(com.bumptech.glide.load.o.j_2.a_4)).a(com.bumptech.glide.f_2.IMMEDIATE)).a(512, 512)).b(R.drawable.ic_vector_round_holder)).a(R.drawable.ic_vector_round_holder);
        builder.a(com.bumptech.glide.load.q.f.c.b(crossFade));
        ((com.bumptech.glide.i_2) builder.a(new ImageTransformation(imageView.getContext(), 24, 8, "#FFFFFF", 8))).a(imageView);
    }
}
