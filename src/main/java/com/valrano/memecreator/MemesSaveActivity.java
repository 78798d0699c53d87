/*
 * Builds a two-column grid of the files in the app's external memes directory, wrapping each file
 * in a Meme for the adapter.
 */
package com.valrano.memecreator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrano.memecreator.adapter.MemesAdapter;
import com.valrano.memecreator.model.Meme;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the memes saved by EditMemeActivity.saveImage, one Meme per file in memes/.
 */
public class MemesSaveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memes_save);

        ArrayList<Meme> memes = new ArrayList<>();
        // listFiles returns null when the directory is missing or cannot be read; the list then
        // stays empty.
        File[] files = getExternalFilesDir("memes").listFiles();
        if (files != null) {
            // Files come in whatever order listFiles gives; no sorting is applied.
            for (File file : files) {
                memes.add(new Meme(file));
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MemesAdapter(memes));
    }
}
