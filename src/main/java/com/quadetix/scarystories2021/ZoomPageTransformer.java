package com.quadetix.scarystories2021;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quadetix.scarystories2021.utils.ColorPalette;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        try {
            float minScaleBase = 0.7f;

            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();

            // Check if the view is on screen (or very near)
            if (position < -1) {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFactor = Math.max(minScaleBase, 1 - Math.abs(position));
                float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }

                // Scale the page down (between minScaleBase and 1)
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

                // Fade the page relative to its size.
                view.setAlpha(0.5f + (((scaleFactor - minScaleBase) / (1 - minScaleBase)) * 0.5f));

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        } catch (Exception e) {
            ColorPalette.logError(e, "");
        }
    }
}
