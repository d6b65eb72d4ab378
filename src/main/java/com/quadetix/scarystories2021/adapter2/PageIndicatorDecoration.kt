/*
 * Draws a row of short rounded dashes in a strip below a RecyclerView's items, one per adapter
 * item, and highlights the dash of the first visible item. getItemOffsets reserves that strip
 * under each item, and onDraw computes a centred start and a baseline, paints every inactive dash,
 * then overlays the active one. During a swipe the current dash shrinks and the next one grows by
 * an interpolated progress. One Paint is shared by both draw steps, and each sets its colour
 * before stroking.
 */
package com.quadetix.scarystories2021.adapter2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class PageIndicatorDecoration() : RecyclerView.ItemDecoration() {
        companion object {
            /**
             * Read from the system resources once and shared by all instances.
             */
            private val density = Resources.getSystem().displayMetrics.density
        }

        /**
         * Height of the strip in pixels, with the dashes at its vertical centre; at density 2 it
         * is 64 px.
         */
        private val dotSize = (32 * density).toInt()
        private val colorActive = Color.parseColor("#FFFFFF")
        private val colorInactive = Color.parseColor("#66FFFFFF")
        private val strokeWidth = 8 * density
        private val dashLength = 1 * density
        private val dashGap = 12 * density
        private val interpolator = AccelerateDecelerateInterpolator()

        private val paint = Paint()

        /**
         * Round caps add half the 8dp stroke to each end of a 1dp dash, so each dash renders as a
         * dot.
         */
        init {
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = dotSize
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDraw(c, parent, state)

            val adapter = parent.adapter!!

            val itemCount = adapter.itemCount
            // There is one gap fewer than dashes: at density 1, three items give 3·1 + 2·12 = 27
            // px, and zero items give 0.
            val totalLength = dashLength * itemCount +
                    dashGap * Math.max(0, itemCount - 1)

            val startX = (parent.width - totalLength) / 2f
            val y = parent.height - dotSize / 2f

            drawInactiveDots(c, startX, y, itemCount)

            // Find active page (which should be highlighted)
            val layoutManager = (parent.layoutManager as LinearLayoutManager?)!!
            // With nothing laid out the method returns after the inactive dashes are drawn, so no
            // dash is highlighted.
            var position = layoutManager.findFirstVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            // Find offset of active page (if the user is scrolling)
            val activeChild = layoutManager.findViewByPosition(position)!!
            // Sliding left moves the page's left edge from 0 towards -width, so -left/width runs
            // from 0 to 1; a left of -540 with a width of 1080 gives 0.5, which the interpolator
            // also maps to 0.5.
            val left = activeChild.left
            val width = activeChild.width

            // On swipe the active item will be positioned from [-width, 0]
            // interpolate offset for smooth animation
            val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

            drawActiveDot(c, startX, y, position, progress, itemCount)
        }

        private fun drawInactiveDots(
                c: Canvas,
                startX: Float,
                y: Float,
                itemCount: Int) {

            paint.color = colorInactive

            val gap = dashLength + dashGap
            var x = startX
            for (i in 0..itemCount - 1) {
                c.drawLine(x, y, x + dashLength, y, paint)
                x += gap
            }
        }

        private fun drawActiveDot(
                c: Canvas,
                startX: Float,
                y: Float,
                position: Int,
                progress: Float,
                itemCount: Int) {

            paint.color = colorActive

            // Width of item indicator including padding
            val itemWidth = dashLength + dashGap

            // Zero progress means the page is settled, so the active dash is drawn at full length
            // in its own slot.
            if (progress == 0f) {
                // No swipe, draw a normal indicator
                val highlightStart = startX + itemWidth * position
                c.drawLine(highlightStart, y,
                        highlightStart + dashLength, y, paint)
            } else {
                // The current dash starts progress·dashLength into its slot, so it shrinks from
                // the left as progress rises.
                var highlightStart = startX + itemWidth * position

                // Shrink the current indicator
                c.drawLine(highlightStart + progress * dashLength, y,
                        startX + itemWidth * position + dashLength, y,
                        paint)
                // The last page has no following dash to grow.
                if (position < itemCount - 1) {
                    // Grow the next indicator
                    highlightStart += itemWidth
                    c.drawLine(highlightStart,
                            y,
                            highlightStart + progress * dashLength,
                            y,
                            paint)
                }
            }
        }
    }
