package com.draderix.chinachesstwo.ui.chess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.draderix.chinachesstwo.ui.chess.activity.ChessGameActivity;
import com.draderix.chinachesstwo.ui.chess.activity.ChessSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChessPicTmpTest {
    @Test
    public void pic() throws Exception {
        shot(Robolectric.buildActivity(ChessGameActivity.class).setup().get().getWindow().getDecorView(), "/tmp/h4-game.png");
        shot(Robolectric.buildActivity(ChessSplashActivity.class).setup().get().getWindow().getDecorView(), "/tmp/h4-splash.png");
    }

    static void shot(View decor, String f) throws Exception {
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }
}
