/*
 * Holds one File given at construction, exposed through a getter with no setter.
 */
package com.valrano.memecreator.model;

import java.io.File;

public class Meme {

    private File mFile;

    public Meme(File file) {
        mFile = file;
    }

    public File getFile() {
        return mFile;
    }
}
