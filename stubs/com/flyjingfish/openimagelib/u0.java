package com.flyjingfish.openimagelib;

import android.content.Context;
import android.content.Intent;

import com.flyjingfish.openimagelib.d1.b_2;

/** Stand-in for the image viewer (com.flyjingfish.openimagelib, not served): opens a picture full-screen. */
public class u0 {

    private final Context context;
    private String path;

    private u0(Context context) {
        this.context = context;
    }

    public static u0 B(Context context) {
        return new u0(context);
    }

    /** An option of the real viewer's opening; this one has the single full-screen mode. */
    public u0 z() {
        return this;
    }

    public u0 x(String path, b_2 type) {
        this.path = path;
        return this;
    }

    public void A() {
        context.startActivity(new Intent(context, ViewerActivity.class).putExtra(ViewerActivity.PATH, path));
    }
}
