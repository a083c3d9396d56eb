/*
 * A base adapter that keeps its own row list, inflates one layout per row and hands each bound row
 * to the subclass's convert. setData replaces the rows and append adds to them; both end in a full
 * notifyDataSetChanged. remove notifies only the removed slot. Subclasses supply convert and may
 * override addDeleteButton to attach swipe actions to every new holder.
 */
package com.elvotec.car.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.recyclerView.QMUISwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one layout that swipe open on the actions of addDeleteButton.
 */
public abstract class SwipeRecyclerViewAdapter<T, VH extends QMUISwipeViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutRes;
    private final List<T> rows = new ArrayList<>();

    public SwipeRecyclerViewAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    protected abstract void convert(VH helper, T item);

    protected List<QMUISwipeAction> addDeleteButton() {
        return new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy. Changing it directly skips the notify calls, so the
     * RecyclerView is not told.
     */
    public List<T> getData() {
        return rows;
    }

    public void setData(List<T> data) {
        rows.clear();
        // Because it clears first and then appends, setData(null) empties the list and still
        // notifies.
        append(data);
    }

    public void append(List<T> data) {
        if (data != null) {
            rows.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Out-of-range positions, including RecyclerView's -1 NO_POSITION, are ignored without any
        // notify.
        if (position >= 0 && position < rows.size()) {
            rows.remove(position);
            notifyItemRemoved(position);
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        VH holder = (VH) new QMUISwipeViewHolder(view);
        // addDeleteButton runs for every holder created, not once per adapter; the default list is
        // empty, so no actions are added.
        for (QMUISwipeAction action : addDeleteButton()) {
            holder.addSwipeAction(action);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
