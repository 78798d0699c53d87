/*
 * Shows the entries of the memes_animal array resource as a three-column vertical staggered grid
 * of MemeCategory items, each built from one entry's resource id. onCreateView inflates
 * fragment_list and immediately calls init. init attaches a MemesCategoryAdapter to an empty list,
 * then reads the typed array, appends every entry and notifies the adapter. onCreate only enables
 * options-menu callbacks.
 */
package com.valrano.memecreator.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valrano.memecreator.R;
import com.valrano.memecreator.adapter.MemesCategoryAdapter;
import com.valrano.memecreator.model.MemeCategory;

import java.util.ArrayList;

public class AnimalsFragment extends Fragment {

    private static final String TAG = "AnimalsFragment";
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    public View rootView;
    public MemesCategoryAdapter adapter;
    public ArrayList<MemeCategory> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list, container, false);
        // init looks up the RecyclerView through rootView, so the inflate must come first.
        init();
        return rootView;
    }

    public void init() {
        RecyclerView recycler = rootView.findViewById(R.id.recycler_view);
        // The local list and adapter shadow or sidestep the public fields, which this class leaves
        // unassigned.
        ArrayList<MemeCategory> list = new ArrayList<>();
        MemesCategoryAdapter categoryAdapter = new MemesCategoryAdapter(getActivity(), list);
        // Three spans laid out vertically; LinearLayoutManager.VERTICAL has the same value as
        // StaggeredGridLayoutManager.VERTICAL.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(categoryAdapter);


        TypedArray allData = getResources().obtainTypedArray(R.array.memes_animal);
        ArrayList<MemeCategory> categoryData = new ArrayList<>();
        for (int i = 0; i < allData.length(); i++) {
            // An entry that is not a resource reference yields -1 here and is still added.
            categoryData.add(new MemeCategory(allData.getResourceId(i, -1)));
        }
        // Recycled before the list is touched, so the TypedArray is not read after this.
        allData.recycle();
        // The list is still empty, so curSize is 0 and the inserted range starts at position 0;
        // notifyDataSetChanged afterwards also rebinds every item.
        int curSize = categoryAdapter.getItemCount();
        list.addAll(categoryData);
        categoryAdapter.notifyItemRangeInserted(curSize, categoryData.size());
        categoryAdapter.notifyDataSetChanged();
    }


}
