/*
 * Robolectric tests of the Inicio game screen. Each test runs against a local ServidorJuego on the
 * url_base port, started through Juego, and polls the main looper with Juego.esperar until the
 * screen or the server reaches the expected state. The tests check the action bar, board, picture,
 * time bar, alert dialogs and the answers the server recorded in aciertos. parar runs after each
 * test and leaves no activity, server or fast clock behind for the next one.
 */
package com.lantatro.guwi_online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import servidor.ServidorJuego;
import unnamed.DialogoInfo;

/** Play: a question, the time bar, answering with the letters, the end of the game, the errors. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelojReal.class)
public class InicioTest
{
    /**
     * The first question alone, so answering it ends the game.
     */
    static final List<ServidorJuego.Pregunta> UNA = List.of(ServidorJuego.PREGUNTAS.get(0));

    private ServidorJuego servidor;
    private ActivityController<Inicio> controller;

    /**
     * rapido is reset first so that a fast clock never reaches the next test. The null checks are
     * needed because some tests never start a server, and the first test to fail inside abrir
     * never gets a controller.
     */
    @After
    public void parar()
    {
        RelojReal.rapido = false;
        if (controller != null)
            controller.pause().stop().destroy();
        if (servidor != null)
            servidor.parar();
    }

    /**
     * The controller is kept so that parar can tear the activity down.
     */
    private Inicio abrir(String passwd)
    {
        controller = Juego.abrirInicio("jugador1", passwd);
        return controller.get();
    }

    /**
     * The order matters: the server must be listening and the player must exist before the
     * activity opens, since opening it starts loading a question. The method returns only once a
     * question has arrived.
     */
    private Inicio jugar(List<ServidorJuego.Pregunta> preguntas) throws Exception
    {
        servidor = Juego.servidor(preguntas);
        Juego.crearJugador("jugador1", "clave1");
        Inicio inicio = abrir("clave1");
        Juego.esperar(() -> Inicio.getQuestion(inicio) != null);
        return inicio;
    }

    /**
     * Waits for any alert dialog and returns the latest one's text. It fails when Juego.esperar
     * reaches its time limit.
     */
    private static String mensaje()
    {
        Juego.esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aQuestionShowsItsPictureTitleSubtitleAndLettersAndTheTimeRuns() throws Exception
    {
        // The first question is Animales, with low difficulty and 10 points, and its answer is
        // PERRO.
        Inicio inicio = jugar(ServidorJuego.PREGUNTAS);
        assertEquals("Animales", Juego.titulo(inicio));
        assertEquals("Dificultad Baja: 10 puntos", inicio.getSupportActionBar().getSubtitle());
        assertNotNull(Inicio.getVisorImage(inicio).getDrawable());
        assertEquals(View.VISIBLE, Inicio.getBoard(inicio).getVisibility());
        assertEquals(View.GONE, Inicio.getCircle(inicio).getVisibility());
        StringBuilder letras = new StringBuilder();
        for (int i = 0; i < 24; i++)
            letras.append(Juego.boton(inicio, i).getText());
        for (char letra : "PERRO".toCharArray())
            assertTrue(letras.indexOf(String.valueOf(letra)) >= 0);
        assertEquals(40000, Inicio.getTimeBar(inicio).getMax());
        // The progress must actually rise to 200, which shows that the timer is running and not
        // just set up.
        Juego.esperar(() -> Inicio.getTimeBar(inicio).getProgress() >= 200);
    }

    @Test
    public void spellingTheAnswerSavesItAndTheNextQuestionComes() throws Exception
    {
        Inicio inicio = jugar(ServidorJuego.PREGUNTAS);
        // An incomplete word matches no solution, so nothing is saved yet.
        Juego.deletrear(inicio, "PERR");
        assertEquals("PERR", Inicio.getTimeBar(inicio).getText());
        assertTrue(servidor.aciertos.isEmpty());
        Juego.deletrear(inicio, "O");
        Juego.esperar(() -> Juego.titulo(inicio).equals("Frutas"));
        assertEquals(1, servidor.aciertos.size());
        // No help was used, so the recorded answer must have ayuda false.
        assertFalse(servidor.aciertos.get(0).ayuda());
        assertEquals("", Inicio.getTimeBar(inicio).getText());
        // The new question comes with an empty bar and a board that can be tapped again.
        assertTrue(Juego.boton(inicio, 0).isEnabled());
    }

    @Test
    public void aTouchOnThePictureGivesTheUsedLettersBack() throws Exception
    {
        Inicio inicio = jugar(ServidorJuego.PREGUNTAS);
        Button primero = Juego.boton(inicio, 0);
        Button segundo = Juego.boton(inicio, 1);
        primero.performClick();
        segundo.performClick();
        assertFalse(primero.isEnabled());
        // A tap raises the button's state from 0 to 1.
        assertEquals(1, primero.getTag(R.id.estadoBoton));
        // An ACTION_DOWN at (1,1) on the picture clears the bar. With no help used, it also puts
        // state-1 buttons back to 0 and enables them.
        Inicio.getVisorImage(inicio).dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("", Inicio.getTimeBar(inicio).getText());
        assertTrue(primero.isEnabled() && segundo.isEnabled());
        assertEquals(0, primero.getTag(R.id.estadoBoton));
    }

    @Test
    public void theTimersEndLoadsTheNextQuestionUnsaved() throws Exception
    {
        // The clock runs fast, so the first question's time runs out without any letter being
        // tapped.
        RelojReal.rapido = true;
        Inicio inicio = jugar(ServidorJuego.PREGUNTAS.subList(0, 2));
        Juego.esperar(() -> Juego.titulo(inicio).equals("Frutas"));
        // A timeout moves on to Frutas but records no answer.
        assertTrue(servidor.aciertos.isEmpty());
    }

    @Test
    public void theLastAnswerEndsTheGameWithTheStatistics() throws Exception
    {
        // With a single question, the correct answer is also the last one.
        Inicio inicio = jugar(UNA);
        Juego.deletrear(inicio, "PERRO");
        // The statistics dialog is a fragment tagged infoGUWI, found once it has been added.
        Juego.esperar(() -> inicio.getSupportFragmentManager().findFragmentByTag("infoGUWI") != null);
        DialogoInfo dialogo = (DialogoInfo) inicio.getSupportFragmentManager().findFragmentByTag("infoGUWI");
        assertEquals("Enhorabuena!\nHas acertado todo!!", dialogo.titulo);
        assertEquals("10", dialogo.puntos);
        assertEquals("", Juego.titulo(inicio));
        assertEquals(View.GONE, Inicio.getBoard(inicio).getVisibility());
        // At the end of the game, the title is blank and the board and picture are hidden.
        assertEquals(View.GONE, Inicio.getVisorImage(inicio).getVisibility());
        ((AlertDialog) dialogo.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK dismisses the dialog. Because finalizado is set, DialogoInfo.onDismiss then finishes
        // the activity.
        Juego.esperar(inicio::isFinishing);
    }

    @Test
    public void withNoNetworkTheGameSaysSo()
    {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the load stops before any request, so no server is started here.
        shadowOf(cm).setActiveNetworkInfo(null);
        abrir("clave1");
        // This is the message for error code 1 in Utilidades.errorMessageFor.
        assertEquals("No hay conexi\u00f3n de red", mensaje());
    }

    @Test
    public void aRefusedPlayerIsToldOfTheServersError() throws Exception
    {
        servidor = Juego.servidor(UNA);
        Juego.crearJugador("jugador1", "clave1");
        // The player was created with clave1, so the server rejects otra123 and the app shows
        // error code 3.
        abrir("otra123");
        assertEquals("Error devuelto por el servidor", mensaje());
    }

    @Test
    public void anIdTheGameDoesNotKnowIsToldAsAFailedLoad() throws Exception
    {
        // A bare HttpServer takes the game's port and answers every request with id "0", which the
        // app treats as a failed load (code 2).
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", new URL(Juego.url()).getPort()), 0);
        http.createContext("/controlador.php", exchange -> {
            byte[] cuerpo = "{\"id\":\"0\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, cuerpo.length);
            exchange.getResponseBody().write(cuerpo);
            exchange.close();
        });
        http.start();
        try
        {
            abrir("clave1");
            assertEquals("Error durante la carga de datos", mensaje());
        }
        finally
        {
            // Stopping the server in finally frees the port for later tests even when the
            // assertion fails.
            http.stop(0);
        }
    }

    @Test
    public void aFailedLoadIsToldAndItsButtonLoadsAQuestion() throws Exception
    {
        // No server is listening yet, so the first load fails.
        Inicio inicio = abrir("clave1");
        assertEquals("Error durante la carga de datos", mensaje());
        servidor = Juego.servidor(UNA);
        Juego.crearJugador("jugador1", "clave1");
        // The error dialog was shown with cargarPregunta, so its OK button calls startLoad, which
        // now reaches the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Juego.esperar(() -> Juego.titulo(inicio).equals("Animales"));
        assertEquals(View.VISIBLE, Inicio.getBoard(inicio).getVisibility());
    }

    @Test
    public void aRefusedSaveIsTold() throws Exception
    {
        Inicio inicio = jugar(UNA);
        // the same player on a second device is handed the question with a new marca; this
        // device's timer is stopped so as not to hold the tasks' queue of this one process
        Inicio.cancelPendingTasks(inicio);
        // Waiting for the other device's question makes sure the server has handed out the new
        // marca before this device answers.
        ActivityController<Inicio> otro = Juego.abrirInicio("jugador1", "clave1");
        Juego.esperar(() -> Inicio.getQuestion(otro.get()) != null);
        otro.pause().stop().destroy();
        Juego.deletrear(inicio, "PERRO");
        // The server rejects the save because the marca has changed, so the app shows error code 4
        // and aciertos stays empty.
        assertEquals("Error al guardar la respuesta", mensaje());
        assertTrue(servidor.aciertos.isEmpty());
    }
}
