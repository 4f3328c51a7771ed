/*
 * Finds activity_launcher's masker view and frame container when built. It passes no click ids, so
 * the base setOnClickListener wires nothing.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.FrameLayout;

import manwatwo.reading.shubggd.R;

/** Binding of activity_launcher. */
public final class ActivityLauncherBinding extends ViewBindingBase {

    public final View masker;
    public final FrameLayout container;

    public ActivityLauncherBinding(View root) {
        super(root);
        masker = root.findViewById(R.id.masker);
        container = root.findViewById(R.id.container);
    }
}
