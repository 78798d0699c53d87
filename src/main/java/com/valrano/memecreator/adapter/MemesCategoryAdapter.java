/*
 * Binds template categories to image cells and routes taps to the editor. The stored activity both
 * builds the Intent and starts it, so the editor opens in this activity's task.
 */
package com.valrano.memecreator.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrano.memecreator.EditMemeActivity;
import com.valrano.memecreator.R;
import com.valrano.memecreator.model.MemeCategory;

import java.util.ArrayList;

/**
 * Shows each template's drawable; a tap opens the editor on it with the drawable's id as "id".
 */
public class MemesCategoryAdapter extends RecyclerView.Adapter<MemesCategoryAdapter.ViewHolder> {

    /**
     * Used instead of the parent view's context so that startActivity is called on an Activity.
     */
    private final Activity activity;
    private final ArrayList<MemeCategory> list;

    public MemesCategoryAdapter(Activity activity, ArrayList<MemeCategory> list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meme_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the anonymous listener below can capture it; it is the resource id itself, not
        // a position.
        final int id = list.get(position).getId();
        holder.image.setImageResource(id);
        // A new listener is set on every bind, so a recycled holder always opens the template it
        // currently shows.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, EditMemeActivity.class);
                intent.putExtra("id", id);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
