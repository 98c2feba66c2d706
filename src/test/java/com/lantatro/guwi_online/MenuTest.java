/*
 * Plays the game through Inicio against a ServidorJuego built for each test, and checks what each
 * action-bar menu item does. Every test first assigns servidor, then uses jugar to create a player
 * and log in. It then chooses a menu item and inspects the DialogoInfo fragment that appears, or
 * the letter board. dialogo and cerrar poll the fragment manager because showing and dismissing a
 * dialog take effect later on the main looper. parar tears down the last opened screen and stops
 * the server after each test.
 */
package com.lantatro.guwi_online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.widget.Button;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import servidor.ServidorJuego;
import unnamed.DialogoInfo;

/** The game's menu: statistics, winners, hint and close. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RelojReal.class)
public class MenuTest
{
    /**
     * Every test assigns this before anything else, because parar stops it unconditionally.
     */
    private ServidorJuego servidor;
    /**
     * Holds only the screen that jugar opened last, and parar closes only that one. A test that
     * opens a second screen must destroy the first one itself.
     */
    private ActivityController<Inicio> controller;

    @After
    public void parar()
    {
        // Stays null when jugar fails before opening Inicio, for example if crearJugador throws.
        if (controller != null)
            controller.pause().stop().destroy();
        servidor.parar();
    }

    private Inicio jugar(String usu) throws Exception
    {
        Juego.crearJugador(usu, "clave1");
        controller = Juego.abrirInicio(usu, "clave1");
        Inicio inicio = controller.get();
        // Tests start only once the first question has been loaded onto the screen.
        Juego.esperar(() -> Inicio.getQuestion(inicio) != null);
        return inicio;
    }

    /** Chooses the menu item and waits for the dialog it shows. */
    private static DialogoInfo dialogo(Inicio inicio, int item)
    {
        shadowOf(inicio).clickMenuItem(item);
        Juego.esperar(() -> {
            Fragment f = inicio.getSupportFragmentManager().findFragmentByTag("infoGUWI");
            // The fragment can already be found by its tag before its dialog is created, so both
            // conditions are required.
            return f != null && ((DialogoInfo) f).getDialog() != null;
        });
        return (DialogoInfo) inicio.getSupportFragmentManager().findFragmentByTag("infoGUWI");
    }

    private static void cerrar(DialogoInfo dialogo)
    {
        ((AlertDialog) dialogo.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for removal matters because the next dialogo call looks up the same "infoGUWI"
        // tag and could otherwise return this closing dialog.
        Juego.esperar(() -> !dialogo.isAdded());
    }

    @Test
    public void globalThenMonthlyStatisticsShowThePlayersNumbersAndTheTimeGoesOn() throws Exception
    {
        servidor = Juego.servidor(ServidorJuego.PREGUNTAS);
        Inicio inicio = jugar("jugador1");
        Juego.acertar(inicio, "PERRO", "Frutas");
        DialogoInfo global = dialogo(inicio, R.id.action_info_global);
        assertEquals("Estad\u00edstica global de jugador1", global.titulo);
        // The 10 is PERRO's points in PREGUNTAS. Rank 1 means no other player has more points on
        // this server.
        assertEquals(Arrays.asList("10", "1", "1"), Arrays.asList(global.puntos, global.aciertos, global.clasificacion));
        assertFalse(global.ultimoAcierto.equals("-"));
        // The game's progress task must survive the dialog being open.
        assertNotNull(Inicio.getProgressTask(inicio));
        cerrar(global);
        DialogoInfo mensual = dialogo(inicio, R.id.action_info_mensual);
        assertEquals("Estad\u00edstica mensual de jugador1", mensual.titulo);
        assertEquals("10", mensual.puntos);
        int progreso = Inicio.getTimeBar(inicio).getProgress();
        // Checks that the time bar keeps moving after the dialogs are closed, by waiting for its
        // progress to grow past the value read here.
        Juego.esperar(() -> Inicio.getTimeBar(inicio).getProgress() > progreso);
    }

    @Test
    public void theWinnersDialogNamesTheMonthsBestPlayer() throws Exception
    {
        servidor = Juego.servidor(ServidorJuego.PREGUNTAS);
        Inicio segundo = jugar("jugador2");
        Juego.acertar(segundo, "PERRO", "Frutas");
        Juego.acertar(segundo, "MANZANA", "Instrumentos");
        // The first screen is destroyed here because the next jugar call replaces controller, and
        // parar would never close it.
        controller.pause().stop().destroy();
        Inicio inicio = jugar("jugador1");
        Juego.acertar(inicio, "PERRO", "Frutas");
        DialogoInfo ganadores = dialogo(inicio, R.id.action_info_ganadores);
        assertEquals(3, ganadores.tipoInfo);
        assertEquals(1, ganadores.ganadores.size());
        assertEquals("jugador2", ganadores.ganadores.get(0).usuario);
        // 30 is jugador2's two right answers added up: PERRO 10 plus MANZANA 20. jugador1 has only
        // 10, so jugador2 is the month's best.
        assertEquals("30", ganadores.ganadores.get(0).puntos);
        assertNotNull(Inicio.getProgressTask(inicio));
    }

    @Test
    public void theHintHighlightsTheAnswersLettersAndIsSavedWithTheAnswer() throws Exception
    {
        // The server holds only GUITARRA, the question with difficulty 2, so the hint is allowed.
        servidor = Juego.servidor(List.of(ServidorJuego.PREGUNTAS.get(2)));
        Inicio inicio = jugar("jugador1");
        // The item is clicked directly rather than through dialogo, because at this difficulty no
        // dialog is expected.
        shadowOf(inicio).clickMenuItem(R.id.action_pista_botones);
        StringBuilder resaltadas = new StringBuilder();
        // Walks all 24 buttons of the board. Each one must be either highlighted or disabled.
        for (int i = 0; i < 24; i++)
        {
            Button boton = Juego.boton(inicio, i);
            // Tag 3 is the value that Start.describir marks as "sugerida".
            if (boton.getTag(R.id.estadoBoton).equals(3))
                resaltadas.append(boton.getText());
            else
                assertFalse(boton.isEnabled());
        }
        char[] letras = resaltadas.toString().toCharArray();
        char[] respuesta = "GUITARRA".toCharArray();
        // Sorting both sides compares the letters as multisets. GUITARRA has two A's and two R's,
        // so exactly those eight letters must be highlighted.
        Arrays.sort(letras);
        Arrays.sort(respuesta);
        assertEquals(new String(respuesta), new String(letras));
        Juego.deletrear(inicio, "GUITARRA");
        Juego.esperar(() -> !servidor.aciertos.isEmpty());
        // The first recorded answer must carry the hint flag.
        assertTrue(servidor.aciertos.get(0).ayuda());
    }

    @Test
    public void belowTheHighestDifficultyTheHintSaysWhyNot() throws Exception
    {
        servidor = Juego.servidor(ServidorJuego.PREGUNTAS);
        Inicio inicio = jugar("jugador1");
        // With the full list, the first question handed out is PERRO, difficulty 0, so the hint is
        // refused with a message.
        DialogoInfo dialogo = dialogo(inicio, R.id.action_pista_botones);
        assertEquals("La ayuda es s\u00f3lo para \"Dificultad Alta\"", dialogo.message);
        // The refusal leaves the board usable.
        assertTrue(Juego.boton(inicio, 0).isEnabled());
    }

    @Test
    public void closeEndsTheGame() throws Exception
    {
        servidor = Juego.servidor(ServidorJuego.PREGUNTAS);
        Inicio inicio = jugar("jugador1");
        shadowOf(inicio).clickMenuItem(R.id.action_cerrar);
        // Closing finishes Inicio at once, without waiting, and its progress task is cleared.
        assertTrue(inicio.isFinishing());
        assertEquals(null, Inicio.getProgressTask(inicio));
    }
}
