package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Stand-in for the image viewer (com.flyjingfish.openimagelib, not served): the picture at PATH, full-screen; a tap or Back closes it. */
public class ViewerActivity extends Activity {

    static final String PATH = "path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setOnClickListener(v -> finish());
        Glide.with(this).load(getIntent().getStringExtra(PATH)).into(image);
        setContentView(image);
    }
}
