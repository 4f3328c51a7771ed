package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad and consent SDK (com.viterbi.basecore, not served): the ad slots.
 * It shows no ads; an action waiting behind one runs at once.
 */
public class c {

    public interface h {
        void a();
    }

    private static final c INSTANCE = new c();

    public static c c() {
        return INSTANCE;
    }

    public void j(Activity activity) {
    }

    public void k(Activity activity, h action) {
        action.a();
    }

    public void l(Activity activity, ViewGroup container) {
    }

    public void r(Activity activity, a_2 page) {
    }
}
