package com.viterbi.board.ui.draw02;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the maker's drawing board (com.viterbi.board, not served): the picture at
 * extra_image_path, drawn over with a finger. Save writes a JPEG and returns its path under
 * "savePath".
 */
public class BoardActivity02 extends Activity {

    private BoardView board;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        board = new BoardView(this, background());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(save);
        page.addView(board, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
    }

    protected Bitmap background() {
        return BitmapFactory.decodeFile(getIntent().getStringExtra("extra_image_path"));
    }

    protected String outputPath() {
        return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg").getPath();
    }

    protected String resultKey() {
        return "savePath";
    }

    private void save() {
        String path = outputPath();
        try (OutputStream out = new FileOutputStream(path)) {
            board.bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(resultKey(), path));
        finish();
    }

    /** A white sheet, or the picture stretched over it, that keeps the strokes of a finger. */
    static class BoardView extends View {

        private final Bitmap background;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Bitmap bitmap;
        private Canvas canvas;
        private float lastX;
        private float lastY;

        BoardView(Context context, Bitmap background) {
            super(context);
            this.background = background;
            paint.setColor(Color.RED);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(12);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            if (background != null) {
                canvas.drawBitmap(background, null, new Rect(0, 0, w, h), null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                canvas.drawLine(lastX, lastY, event.getX(), event.getY(), paint);
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }

        @Override
        protected void onDraw(Canvas c) {
            c.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
