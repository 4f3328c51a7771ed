package com.welbeno.frog.databinding;

import android.view.View;

/**
 * What the binding classes share. Data binding makes them in a Gradle build; here they are
 * written by hand: each binds the views of its layout, named as data binding names them, and
 * setOnClickListener reaches each control that its screen's onClickCallback handles.
 */
public abstract class ViewBindingBase {

    private final View root;
    private final int[] clickIds;

    protected ViewBindingBase(View root, int... clickIds) {
        this.root = root;
        this.clickIds = clickIds;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : clickIds) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
