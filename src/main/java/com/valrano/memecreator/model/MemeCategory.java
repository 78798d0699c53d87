/*
 * Holds a drawable, numeric id and title for a category; each constructor sets only the fields it
 * takes, and nothing changes them afterwards.
 */
package com.valrano.memecreator.model;

import android.graphics.drawable.Drawable;

public class MemeCategory {

    private Drawable mDrawable;

    private int mId;

    private String mTitle;

    public MemeCategory(Drawable drawable) {
        mDrawable = drawable;
    }

    public MemeCategory(String title) {
        mTitle = title;
    }

    /**
     * Only this constructor sets mId; every other one leaves getId returning 0.
     */
    public MemeCategory(int id) {
        mId = id;
    }

    public MemeCategory(Drawable drawable, String title) {
        mDrawable = drawable;
        mTitle = title;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
