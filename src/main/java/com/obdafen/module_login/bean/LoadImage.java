/*
 * Pairs a file name with a Bitmap. Java serialization keeps only the name because the bitmap is
 * transient, and equality and hashing use the name alone, so two images with the same name count
 * as duplicates in sets and maps.
 */
package com.obdafen.module_login.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class LoadImage implements Serializable{
    private String fileName;
    private transient Bitmap bitmap;

    public LoadImage() {
    }

    public LoadImage(String fileName, Bitmap bitmap) {
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getFileName() {
        return fileName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        // The cast has no type check, so the argument must be a non-null LoadImage, and this
        // object's name must be non-null.
        LoadImage li = (LoadImage) obj;
        if(this.getFileName().equals(li.getFileName())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {

        return this.getFileName().hashCode();
    }
}
