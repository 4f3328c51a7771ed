package com.viterbi.basecore;

/** Stand-in for the maker's ad and consent SDK (com.viterbi.basecore, not served): the app's pages. */
public enum PageKey {
    HOME, DRAW, WALLPAPER, MINE
}
