/*
 * Checks two things about data binding. Inflating the author item layout through the data binding
 * utility must yield the title-card binding, whose field is the very view with the title id. The
 * generated mapper must refuse a root view whose tag names another layout, and one with no tag at
 * all, each with its exact message.
 */
package com.quadetix.scarystories2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.quadetix.scarystories2021.binding.CardTextTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void theLayoutTagPicksTheBindingAndAWrongOrMissingTagIsRefused() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Inflated against a parent with attachToRoot false, so the layout params come from the
        // FrameLayout while the binding's root stays detached.
        CardTextTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_author, new FrameLayout(inflater.getContext()), false);
        assertSame(binding.getRoot().findViewById(R.id.text_title), binding.titleView);

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Plain inflation, then an overwritten tag, stands for a root carrying another layout's
        // tag; the mapper compares that tag with the requested layout id.
        View view = inflater.inflate(R.layout.item_author, null);
        view.setTag("layout/item_category_0");
        assertEquals("The tag for item_author is invalid. Received: layout/item_category_0",
                assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.item_author)).getMessage());
        // With the tag cleared, the mapper fails before any comparison, with a different message.
        view.setTag(null);
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_author)).getMessage());
    }
}
