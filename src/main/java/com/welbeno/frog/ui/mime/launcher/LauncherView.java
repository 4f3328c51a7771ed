package com.welbeno.frog.ui.mime.launcher;

public interface LauncherView {

    /** Goes on from the launcher towards the main screen. */
    void toMain();
}
