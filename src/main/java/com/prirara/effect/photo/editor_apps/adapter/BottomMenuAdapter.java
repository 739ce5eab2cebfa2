/*
 * Binds each menu model to one inflated item in a RecyclerView. Taps are not handled here; they go
 * to the listener given at construction. The list is stored as passed, so a change to it shows
 * only after the adapter is notified.
 */
package com.prirara.effect.photo.editor_apps.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirara.effect.photo.editor_apps.Interface.bottomMenuItemClickListener;
import com.prirara.effect.photo.editor_apps.R;
import com.prirara.effect.photo.editor_apps.model.BottomMenuModel;

import java.util.List;

/**
 * Shows each menu item's label; a tap hands the item view and its position to the listener.
 */
public class BottomMenuAdapter extends RecyclerView.Adapter<BottomMenuAdapter.ViewHolder> {

    private Context context;
    private List<BottomMenuModel> menuList;
    private bottomMenuItemClickListener listener;

    public BottomMenuAdapter(Context context, List<BottomMenuModel> menuList, bottomMenuItemClickListener listener) {
        this.context = context;
        this.menuList = menuList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bottom_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.label.setText(menuList.get(position).getLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, so if items move without a rebind,
                // the listener gets the old index.
                listener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of the item layout must itself be a TextView, or this cast throws
            // ClassCastException.
            label = (TextView) itemView;
        }
    }
}
