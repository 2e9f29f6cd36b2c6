package com.netease.kol;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes what a screen shows: target/screens/NN-Name.png (the window drawn into a bitmap; real
 * pixels need @GraphicsMode(NATIVE) on the test) and NN-Name.txt (the texts of the TextViews that
 * are shown, a showing dialog's too).
 */
public final class ScreenRecorder {
    private final File dir;
    private int count;

    /** Empties target/screens (below the Maven basedir) for a new run. */
    public ScreenRecorder() {
        dir = new File(System.getProperty("basedir", "."), "target/screens");
        dir.mkdirs();
        File[] old = dir.listFiles();
        if (old != null) for (File f : old) f.delete();
    }

    public File dir() { return dir; }

    /** Records the activity's current screen; returns its visible texts. */
    public List<String> record(Activity activity) throws IOException {
        String name = String.format("%02d-%s", ++count, activity.getClass().getSimpleName());
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            texts.add("[dialog]");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            draw(decor).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    private static Bitmap draw(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) { // not laid out by a window yet: lay it out at the display size
            w = view.getResources().getDisplayMetrics().widthPixels;
            h = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
