package com.viterbi.board.ui.draw02;

import android.graphics.Bitmap;

/**
 * Stand-in for the maker's drawing board (com.viterbi.board, not served): a blank sheet to draw
 * on (the one board this stand-in has, whatever extra_board_type asks); save writes the JPEG to
 * extra_output and returns its path under "image".
 */
public class CreateCanvasActivity02 extends BoardActivity02 {

    @Override
    protected Bitmap background() {
        return null;
    }

    @Override
    protected String outputPath() {
        return getIntent().getStringExtra("extra_output");
    }

    @Override
    protected String resultKey() {
        return "image";
    }
}
