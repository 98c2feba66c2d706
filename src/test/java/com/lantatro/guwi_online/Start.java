/*
 * Runs the app from its launcher screen through a script of steps and reports each resulting
 * screen, both as text and as a PNG. start owns the server for the whole run. It calls lanzar,
 * then passes each step to hacer and the screen after it to mostrar. actual is the screen that the
 * next step acts on, and abiertas keeps every controller opened so all of them can be torn down at
 * the end. After each step, hacer follows any activity the current screen started and closes the
 * ones that are finishing, so a login click moves actual onto the game screen. esperar pumps the
 * main looper in real time, which together with RelojReal lets background work and the time bar
 * advance between steps.
 */
package com.lantatro.guwi_online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorJuego;

/**
 * The start command (see README): the app in its host, Robolectric. It starts the stand-in server,
 * launches LoginActivity as the launcher does and carries out the steps of -Dpasos, one after
 * another, separated by ';'. After the launch and each step it prints what the screen shows and
 * writes its picture to target/pantalla-N.png. Steps: opcion N | escribir ID TEXTO | pulsar ID |
 * letras PALABRA | tocar (the picture) | menu ID | ok (the dialog's button) | esperar SEGUNDOS |
 * olvidar (the stored login) | lanzar (the app again).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelojReal.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
    /**
     * The application context, used to resolve id names typed in steps and to reach the shared
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Controllers stay in this list after they are closed. cerrar skips destroyed ones, so closing
     * everything again at the end does no harm.
     */
    private final List<ActivityController<?>> abiertas = new ArrayList<>();
    /**
     * Replaced by abrir each time a screen is launched or started.
     */
    private Activity actual;
    /**
     * The toast count at the previous mostrar, so an "aviso" line is printed only for a toast
     * shown since then.
     */
    private int toasts;

    @Test
    public void start() throws Exception
    {
        // The finally block stops the server even when a step throws, for example on an unknown
        // step.
        ServidorJuego servidor = Juego.servidor(ServidorJuego.PREGUNTAS);
        try
        {
            lanzar();
            mostrar(0, "lanzar");
            int n = 0;
            // With no -Dpasos the property is "", which splits into one blank piece that is
            // skipped, so only picture 0 is written. Blank pieces such as the middle one in
            // "pulsar x; ;ok" are skipped without taking a number.
            for (String paso : System.getProperty("pasos", "").split(";"))
            {
                if (!paso.isBlank())
                {
                    // The limit of 3 keeps the text of escribir whole: "escribir campo dos
                    // palabras" gives the pieces "escribir", "campo" and "dos palabras".
                    hacer(paso.trim().split(" ", 3));
                    mostrar(++n, paso.trim());
                }
            }
        }
        finally
        {
            abiertas.forEach(Start::cerrar);
            servidor.parar();
        }
    }

    private void lanzar()
    {
        // The same intent the launcher sends, so the first activity starts as it would on a
        // device.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        abrir(Robolectric.buildActivity(LoginActivity.class, intent).setup());
    }

    private void abrir(ActivityController<?> controller)
    {
        abiertas.add(controller);
        actual = controller.get();
        // Gives the new screen a second to finish its startup work before it is described or acted
        // on.
        esperar(1000);
    }

    /** Stops and destroys the screen, as the system does once it is finished or left. */
    private static void cerrar(ActivityController<?> controller)
    {
        // The isDestroyed check lets this run on a controller more than once: finishing screens
        // are closed in hacer and again in start's finally block.
        if (!controller.get().isDestroyed())
            controller.pause().stop().destroy();
    }

    private int id(String nombre)
    {
        // An unknown name gives 0 rather than an error.
        return app.getResources().getIdentifier(nombre, "id", app.getPackageName());
    }

    private void hacer(String[] paso)
    {
        switch (paso[0])
        {
            case "opcion" -> ((Spinner) actual.findViewById(R.id.spinner_login)).setSelection(Integer.parseInt(paso[1]));
            // "escribir ID" with no text clears the field.
            case "escribir" -> ((EditText) actual.findViewById(id(paso[1]))).setText(paso.length > 2 ? paso[2] : "");
            case "pulsar" -> actual.findViewById(id(paso[1])).performClick();
            // Needs actual to be Inicio; on any other screen the cast throws.
            case "letras" -> Juego.deletrear((Inicio) actual, paso[1]);
            // Sends only the ACTION_DOWN at point (1, 1) of the picture.
            case "tocar" -> actual.findViewById(R.id.visorImagen).dispatchTouchEvent(
                    MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
            case "menu" -> shadowOf(actual).clickMenuItem(id(paso[1]));
            case "ok" -> ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Seconds may be fractional: "esperar 1.5" waits 1500 ms, plus the 1000 ms added after
            // every step.
            case "esperar" -> esperar(Math.round(Double.parseDouble(paso[1]) * 1000));
            // commit writes synchronously, so a following "lanzar" already finds no stored login.
            case "olvidar" -> app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
                    .edit().clear().commit();
            case "lanzar" -> {
                // Closes every open screen before relaunching, as if the app had been left.
                abiertas.forEach(Start::cerrar);
                lanzar();
            }
            default -> throw new IllegalArgumentException("paso desconocido: " + String.join(" ", paso));
        }
        // One second after every step gives the looper time to act on it before the next activity
        // is looked for.
        esperar(1000);
        // Reading the next started activity consumes it, so each started intent is opened only
        // once. Whatever the intent names, it is built as Inicio.
        Intent siguiente = shadowOf(actual).getNextStartedActivity();
        if (siguiente != null)
            abrir(Robolectric.buildActivity(Inicio.class, siguiente).setup());
        // actual may itself be finishing here, which is why mostrar checks isFinishing before
        // describing.
        abiertas.stream().filter(controller -> controller.get().isFinishing()).forEach(Start::cerrar);
    }

    /** Lets the app run for the time given: the main looper and the tasks' threads. */
    private static void esperar(long ms)
    {
        // Measured on the host's wall clock, not on the looper's clock.
        long fin = System.currentTimeMillis() + ms;
        // The do-while makes at least one pass, so esperar(0) still runs whatever is due on the
        // looper.
        do
        {
            shadowOf(Looper.getMainLooper()).idle();
            try
            {
                // The short sleeps give worker threads real time to post their results to the main
                // looper.
                Thread.sleep(20);
            }
            catch (InterruptedException e)
            {
                // An interruption fails the run instead of cutting the wait short.
                throw new AssertionError(e);
            }
        }
        while (System.currentTimeMillis() < fin);
    }

    private void mostrar(int n, String paso) throws Exception
    {
        System.out.println("\n== " + n + ": " + paso + " ==");
        if (actual.isFinishing())
        {
            System.out.println("(" + actual.getClass().getSimpleName() + " se ha cerrado)");
            return;
        }
        StringBuilder texto = new StringBuilder("[" + actual.getClass().getSimpleName() + "]\n");
        // The action bar's title and subtitle are printed only for Inicio.
        if (actual instanceof Inicio inicio && inicio.getSupportActionBar() != null)
            texto.append("barra: ").append(inicio.getSupportActionBar().getTitle()).append(" | ")
                    .append(inicio.getSupportActionBar().getSubtitle()).append('\n');
        View raiz = actual.findViewById(android.R.id.content);
        describir(raiz, texto);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may belong to an earlier screen or already be dismissed, so it is
        // reported only while it is showing.
        if (dialogo != null && dialogo.isShowing())
            texto.append("di\u00e1logo: ").append(shadowOf(dialogo).getTitle()).append(" / ")
                    .append(shadowOf(dialogo).getMessage()).append(" [OK]\n");
        if (ShadowToast.shownToastCount() > toasts)
            texto.append("aviso: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toasts = ShadowToast.shownToastCount();
        System.out.print(texto);

        View decor = actual.getWindow().getDecorView();
        // Each side is at least 1 pixel because Bitmap.createBitmap rejects a zero width or
        // height, as it would get from a screen not yet laid out.
        Bitmap imagen = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(imagen);
        decor.draw(canvas);
        if (dialogo != null && dialogo.isShowing())
        {
            View ventana = dialogo.getWindow().getDecorView();
            // Dims the screen, then draws the dialog's window centred on it. On the 720×1280
            // screen that w360dp-h640dp-xhdpi gives, a 600-pixel-wide dialog is shifted right by
            // 60.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((imagen.getWidth() - ventana.getWidth()) / 2f, (imagen.getHeight() - ventana.getHeight()) / 2f);
            ventana.draw(canvas);
        }
        // The path is relative to the working directory, so a missing target folder makes
        // FileOutputStream throw.
        File archivo = new File("target/pantalla-" + n + ".png");
        try (FileOutputStream salida = new FileOutputStream(archivo))
        {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("imagen: " + archivo.getPath());
    }

    private void describir(View vista, StringBuilder texto)
    {
        // Hidden views are skipped together with all their children.
        if (!vista.isShown())
            return;
        // getId() > 0 leaves views without an id unnamed, since View.NO_ID is -1.
        String nombre = vista.getId() > 0 ? app.getResources().getResourceEntryName(vista.getId()) + ": " : "";
        // Assumes the board's rows are TableRows holding only Buttons. The board is printed row by
        // row and its children are not described further.
        if (vista instanceof TableLayout tablero)
        {
            texto.append(nombre).append("(* sugerida, - gastada o deshabilitada)\n");
            for (int i = 0; i < tablero.getChildCount(); i++)
            {
                TableRow fila = (TableRow) tablero.getChildAt(i);
                texto.append("  ");
                for (int j = 0; j < fila.getChildCount(); j++)
                {
                    Button boton = (Button) fila.getChildAt(j);
                    // A disabled button shows "-" even when its estadoBoton tag is 3.
                    texto.append(!boton.isEnabled() ? "-" : Integer.valueOf(3).equals(boton.getTag(R.id.estadoBoton)) ? "*" : " ")
                            .append(boton.getText()).append(' ');
                }
                texto.append('\n');
            }
            return;
        }
        // The progress and maximum are divided by 1000 and printed as seconds, truncated: a
        // progress of 45500 out of 60000 prints "45 de 60 s".
        if (vista instanceof TextProgressBar barra)
            texto.append(nombre).append('"').append(barra.getText()).append("\" ").append(barra.getProgress() / 1000)
                    .append(" de ").append(barra.getMax() / 1000).append(" s\n");
        else if (vista instanceof ProgressBar)
            texto.append(nombre).append("cargando...\n");
        else if (vista instanceof Spinner spinner)
            texto.append(nombre).append(spinner.getSelectedItem()).append('\n');
        else if (vista instanceof EditText campo)
            texto.append(nombre).append('"').append(campo.getText()).append("\" (").append(campo.getHint()).append(")")
                    .append(campo.getError() != null ? " error: " + campo.getError() : "").append('\n');
        else if (vista instanceof TextView etiqueta)
            texto.append(nombre).append('[').append(etiqueta.getText()).append("]\n");
        else if (vista instanceof ImageView imagen && imagen.getDrawable() != null)
            texto.append(nombre).append("imagen de ").append(imagen.getDrawable().getIntrinsicWidth()).append('x')
                    .append(imagen.getDrawable().getIntrinsicHeight()).append('\n');
        else if (vista instanceof ViewGroup grupo)
            for (int i = 0; i < grupo.getChildCount(); i++)
                describir(grupo.getChildAt(i), texto);
    }
}
