/*
 * Walks the Pictures and DCIM folders on external storage itself instead of querying the media
 * store as the real picker does, so pictures stored anywhere else never appear here.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.util.ArrayList;

/**
 * Stand-in for the photo picker (com.huantansheng.easyphotos, not served): the pictures in the
 * device's Pictures and DCIM folders. A tap picks or unpicks one, up to COUNT; "完成" returns
 * their paths under PATHS.
 */
public class AlbumActivity extends Activity {

    static final String COUNT = "count";
    static final String PATHS = "paths";

    private final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int count = getIntent().getIntExtra(COUNT, 1);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(3);
        ArrayList<File> files = new ArrayList<>();
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), files);
        collect(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM), files);
        for (File file : files) {
            ImageView image = new ImageView(this);
            image.setPadding(8, 8, 8, 8);
            image.setContentDescription(file.getName());
            EasyPhotos.engine.loadPhoto(this, file.getPath(), image);
            image.setOnClickListener(v -> {
                if (picked.remove(file.getPath())) {
                    image.setBackgroundColor(0);
                } else if (picked.size() < count) {
                    picked.add(file.getPath());
                    image.setBackgroundColor(0xFF1E88E5);
                }
            });
            grid.addView(image, 300, 300);
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PATHS, picked));
            finish();
        });
        ScrollView scroll = new ScrollView(this);
        scroll.addView(grid);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(done);
        page.addView(scroll);
        setContentView(page);
    }

    private static void collect(File dir, ArrayList<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) {
                collect(child, files);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                files.add(child);
            }
        }
    }
}
