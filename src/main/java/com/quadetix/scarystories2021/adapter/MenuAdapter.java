/*
 * Expandable-list adapter that shows MenuEntry groups and their child entries from the list given
 * to the constructor. Group and child rows are inflated on demand and reused through convertView;
 * each bind sets the title and a click listener on the title view that reports the current
 * positions to the MenuListener. Ids are the positions themselves, and the group arrow reflects
 * the expanded state only for groups that have children.
 */
package com.quadetix.scarystories2021.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadetix.scarystories2021.R;
import com.quadetix.scarystories2021.model.MenuEntry;

import java.util.ArrayList;

public class MenuAdapter extends BaseExpandableListAdapter {
    /**
     * The list is read directly rather than copied, so changes made to it by the caller show up on
     * the next bind.
     */
    private ArrayList<MenuEntry> groups;
    private Context context;
    private MenuListener listener;

    public MenuAdapter(Context context, ArrayList<MenuEntry> groups, MenuListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        // Example: groupPosition 1 and childPosition 0 return the first child of the second group;
        // out-of-range positions throw from the list.
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only together with the group
        // position.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // A recycled view is reused as is; only a null convertView costs an inflation.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.item_menu_child, parent, false);
        }

        // Child rows keep no holder, so the title is looked up again on every bind.
        TextView title = (TextView) convertView.findViewById(R.id.titleChild);

        title.setText(groups.get(groupPosition).getChildren().get(childPosition).getName());
        // The listener is replaced on every bind so that a reused row reports its new positions,
        // not those of its earlier use.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChildClick(groupPosition, childPosition);
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_menu_group, parent, false);
            // The holder is attached once at inflation; later binds of the same view read it back
            // from the tag.
            GroupViewHolder holder = new GroupViewHolder();
            holder.titleView = convertView.findViewById(R.id.titleGroup);
            holder.arrowView = convertView.findViewById(R.id.spinner);
            holder.layoutView = convertView.findViewById(R.id.layout);
            convertView.setTag(holder);
        }

        GroupViewHolder holder = (GroupViewHolder) convertView.getTag();
        holder.titleView.setText(groups.get(groupPosition).getName());

        // Groups without children get no arrow update at this step.
        if (groups.get(groupPosition).getChildren().size() > 0) {
            if (isExpanded) {
                holder.arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.spinnerup));
            } else {
                holder.arrowView.setImageDrawable(context.getResources().getDrawable(R.drawable.spinnerdown));
            }
        }

        // Taps are taken on the title view and passed to the listener as a position rather than
        // handled here.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGroupClick(groupPosition);
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    /**
     * Caches the views found in a group row so later binds avoid repeated lookups.
     */
    class GroupViewHolder {
        TextView titleView;
        ImageView arrowView;
        LinearLayout layoutView;
    }

    /**
     * Implemented by the caller to react to taps on group and child titles, using the positions
     * the adapter bound.
     */
    public interface MenuListener {

        void onChildClick(int groupPosition, int childPosition);

        void onGroupClick(int groupPosition);

    }

}
