package com.welbeno.frog.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    /** Readies the start once the terms are agreed. */
    void prepare();
}
