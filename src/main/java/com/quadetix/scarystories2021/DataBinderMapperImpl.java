/*
 * Maps layout resource ids to data binding classes for eight item and row layouts. A static table
 * turns each layout id into a case number from 1 to 8. getDataBinder then checks the view's tag
 * against that layout before it builds the matching binding class. Layout ids not in the table
 * yield null. collectDependencies lists the base adapters mapper from the data binding library as
 * the only dependency.
 */
package com.quadetix.scarystories2021;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.quadetix.scarystories2021.binding.CardCheckBoxBinding;
import com.quadetix.scarystories2021.binding.CardDescriptionBinding;
import com.quadetix.scarystories2021.binding.CardIconTitleAltBinding;
import com.quadetix.scarystories2021.binding.CardIconTitleBinding;
import com.quadetix.scarystories2021.binding.CardTextTitleBinding;
import com.quadetix.scarystories2021.binding.CardTitleBinding;
import com.quadetix.scarystories2021.binding.FrameImageBinding;
import com.quadetix.scarystories2021.binding.RatingItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers 1 to 8. SparseIntArray.get returns
     * 0 for a missing key, and getDataBinder treats 0 as an unknown layout.
     */
    private static final SparseIntArray layoutIdLookup;

    static {
        // The initial capacity matches the eight entries put below.
        layoutIdLookup = new SparseIntArray(8);
        layoutIdLookup.put(R.layout.item_author, 1);
        layoutIdLookup.put(R.layout.item_author_2, 2);
        layoutIdLookup.put(R.layout.item_category, 3);
        layoutIdLookup.put(R.layout.item_category_2, 4);
        layoutIdLookup.put(R.layout.row_banner, 5);
        layoutIdLookup.put(R.layout.row_donwloaded_selected_image, 6);
        layoutIdLookup.put(R.layout.row_downloaded_image, 7);
        layoutIdLookup.put(R.layout.row_more_apps, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String message;
        // Example: R.layout.row_banner gives 5, while an unlisted id gives 0 and the method
        // returns null without reading the tag.
        int viewType = layoutIdLookup.get(layoutId);
        if (viewType > 0) {
            // A data binding layout carries a tag that names its layout, such as
            // layout/row_banner_0. A missing tag throws below.
            Object tag = view.getTag();
            if (tag != null) {
                // Each case returns its binding only on an exact tag match. Otherwise it records a
                // message and breaks out to throw IllegalArgumentException with the received tag
                // appended.
                switch (viewType) {
                    case 1:
                        if ("layout/item_author_0".equals(tag)) {
                            return new CardTextTitleBinding(bindingComponent, view);
                        }
                        message = "The tag for item_author is invalid. Received: ";
                        break;
                    case 2:
                        if ("layout/item_author_2_0".equals(tag)) {
                            return new CardTitleBinding(bindingComponent, view);
                        }
                        message = "The tag for item_author_2 is invalid. Received: ";
                        break;
                    case 3:
                        if ("layout/item_category_0".equals(tag)) {
                            return new CardIconTitleAltBinding(bindingComponent, view);
                        }
                        message = "The tag for item_category is invalid. Received: ";
                        break;
                    case 4:
                        if ("layout/item_category_2_0".equals(tag)) {
                            return new CardIconTitleBinding(bindingComponent, view);
                        }
                        message = "The tag for item_category_2 is invalid. Received: ";
                        break;
                    case 5:
                        if ("layout/row_banner_0".equals(tag)) {
                            return new CardDescriptionBinding(bindingComponent, view);
                        }
                        message = "The tag for row_banner is invalid. Received: ";
                        break;
                    case 6:
                        if ("layout/row_donwloaded_selected_image_0".equals(tag)) {
                            return new CardCheckBoxBinding(bindingComponent, view);
                        }
                        message = "The tag for row_donwloaded_selected_image is invalid. Received: ";
                        break;
                    case 7:
                        if ("layout/row_downloaded_image_0".equals(tag)) {
                            return new FrameImageBinding(bindingComponent, view);
                        }
                        message = "The tag for row_downloaded_image is invalid. Received: ";
                        break;
                    case 8:
                        if ("layout/row_more_apps_0".equals(tag)) {
                            return new RatingItemBinding(bindingComponent, view);
                        }
                        message = "The tag for row_more_apps is invalid. Received: ";
                        break;
                    // Not reached for ids in the table, since every stored value is between 1 and
                    // 8.
                    default:
                        return null;
                }
                // Only reached when a known layout has a tag that does not match.
                throw new IllegalArgumentException(message + tag);
            }
            // A known layout id with an untagged view throws instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The multi-view overload never builds a binding. It returns null for null or empty input, an
     * unknown layout or a tagged first view, and throws only when the first view of a known layout
     * has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIdLookup.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
