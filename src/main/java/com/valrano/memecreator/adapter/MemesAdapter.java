/*
 * Binds a fixed list of saved memes to image cells. Each holder caches its ImageView, and each
 * bind decodes that meme's file into a bitmap.
 */
package com.valrano.memecreator.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrano.memecreator.R;
import com.valrano.memecreator.model.Meme;

import java.util.ArrayList;

/**
 * Shows each saved meme's image file.
 */
public class MemesAdapter extends RecyclerView.Adapter<MemesAdapter.ViewHolder> {

    private final ArrayList<Meme> list;

    public MemesAdapter(ArrayList<Meme> list) {
        // Kept by reference, not copied; the count and cells follow whatever this list holds when
        // the view asks.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meme, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The file is decoded again on every bind, including when a recycled holder scrolls back
        // in. A file that cannot be decoded gives a null bitmap and an empty cell.
        holder.image.setImageBitmap(BitmapFactory.decodeFile(list.get(position).getFile().getAbsolutePath()));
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
