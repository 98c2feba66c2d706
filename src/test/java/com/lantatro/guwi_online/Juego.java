package com.lantatro.guwi_online;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TableRow;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servidor.ServidorJuego;
import unnamed.Utilidades;

/** What the tests and the start command share: the server, players, waiting for the app. */
final class Juego
{
    private Juego()
    {
    }

    static String url()
    {
        return RuntimeEnvironment.getApplication().getString(R.string.url_base);
    }

    /** Starts the stand-in server on the port that url_base names. */
    static ServidorJuego servidor(List<ServidorJuego.Pregunta> preguntas) throws Exception
    {
        return new ServidorJuego(new URL(url()).getPort(), preguntas);
    }

    /** Runs the main looper, with short real pauses for the tasks' threads, until the condition. */
    static void esperar(BooleanSupplier condicion)
    {
        long limite = System.currentTimeMillis() + 10000;
        while (true)
        {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean())
                return;
            assertTrue("timed out", System.currentTimeMillis() < limite);
            try
            {
                Thread.sleep(10);
            }
            catch (InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
    }

    /** Sends crearUsu for the player straight to the server. */
    static void crearJugador(String usu, String passwd) throws Exception
    {
        HttpURLConnection conn = (HttpURLConnection) new URL(url() + "controlador.php").openConnection();
        conn.setDoOutput(true);
        try (OutputStream os = conn.getOutputStream())
        {
            os.write(("accion=crearUsu&usu=" + usu + "&passwd=" + passwd + "&marca=" + Utilidades.md5(usu + passwd))
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("OK"));
    }

    /** The board's button at the index, in rows of six. */
    static Button boton(Inicio inicio, int indice)
    {
        return (Button) ((TableRow) Inicio.getBoard(inicio).getChildAt(indice / 6)).getChildAt(indice % 6);
    }

    /** Taps, for each letter of the word, the first button still to be used that shows it, if any. */
    static void deletrear(Inicio inicio, String palabra)
    {
        for (char letra : palabra.toCharArray())
        {
            for (int i = 0; i < 24; i++)
            {
                if (boton(inicio, i).isEnabled() && boton(inicio, i).getText().toString().equals(String.valueOf(letra)))
                {
                    boton(inicio, i).performClick();
                    break;
                }
            }
        }
    }

    /** The action bar's title: the question's category. */
    static String titulo(Inicio inicio)
    {
        return String.valueOf(inicio.getSupportActionBar().getTitle());
    }

    /** Spells the answer and waits for the next question, of the category given. */
    static void acertar(Inicio inicio, String respuesta, String siguiente)
    {
        deletrear(inicio, respuesta);
        esperar(() -> titulo(inicio).equals(siguiente));
    }

    /** Opens the game screen as LoginActivity does for the player. */
    static ActivityController<Inicio> abrirInicio(String usu, String passwd)
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Inicio.class);
        intent.putExtra("com.lantatro.guwi_online.USUARIO", usu);
        intent.putExtra("com.lantatro.guwi_online.PASSWD", passwd);
        return Robolectric.buildActivity(Inicio.class, intent).setup();
    }
}
