/*
 * Inflates the game screen's layout in a plain Activity and draws its time bar on a bitmap-less
 * canvas. Robolectric's shadow of that canvas records drawText calls, so the test can read the
 * text drawn (set and then appended as one string) and the Paint's colour, size and bold style.
 */
package com.lantatro.guwi_online;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextProgressBarTest
{
    @Test
    public void theTextIsDrawnWithTheColourSizeAndStyleOfTheLayout()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The null root builds the view tree without attaching it to any parent.
        View pantalla = LayoutInflater.from(activity).inflate(R.layout.activity_inicio, null);
        TextProgressBar barra = pantalla.findViewById(R.id.barraTiempo);
        barra.setText("PER");
        barra.appendText("RO");
        Canvas canvas = new Canvas();
        barra.draw(canvas);
        // Event 0 is the first drawText call on the canvas.
        assertEquals("PERRO", shadowOf(canvas).getDrawnTextEvent(0).text);
        Paint paint = shadowOf(canvas).getDrawnTextEvent(0).paint;
        assertEquals(0xFF212121, paint.getColor());
        assertEquals(activity.getResources().getDimension(R.dimen.tam_fuente_respuesta), paint.getTextSize(), 0.01f);
        assertEquals(Typeface.BOLD, paint.getTypeface().getStyle());
    }
}
