/*
 * Holds activity_comic_more's recycler list. It passes no click ids, so the base
 * setOnClickListener sets no listener here.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import manwatwo.reading.shubggd.R;

/** Binding of activity_comic_more. */
public final class ActivityComicMoreBinding extends ViewBindingBase {

    public final RecyclerView recycler;

    public ActivityComicMoreBinding(View root) {
        super(root);
        recycler = root.findViewById(R.id.recycler);
    }
}
