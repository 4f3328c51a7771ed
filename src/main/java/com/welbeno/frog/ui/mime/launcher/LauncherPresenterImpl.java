/*
 * Launcher presenter whose prepare moves straight to the view's toMain, with no work in between.
 */
package com.welbeno.frog.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void prepare() {
        view.toMain();
    }
}
