/*
 * Tests of LoginActivity against a local ServidorJuego that is started before each test and
 * stopped after it. The tests cover sign-up, login, field validation, the option spinner and the
 * credentials stored in shared preferences. Each test fills the form through enviar and reads the
 * outcome through siguiente, which waits until the activity either finishes or shows a dialog.
 */
package com.lantatro.guwi_online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorJuego;

/** Sign up, log in, the form's checks and the remembered login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest
{
    private ServidorJuego servidor;

    /**
     * Every test gets a fresh server holding all the questions, so no player carries over between
     * tests.
     */
    @Before
    public void arrancar() throws Exception
    {
        servidor = Juego.servidor(ServidorJuego.PREGUNTAS);
    }

    @After
    public void parar()
    {
        servidor.parar();
    }

    /**
     * This is the preferences file where a successful login stores usuario and passwd.
     */
    private static SharedPreferences preferencias()
    {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /** Opens the form, fills it in and taps its button. */
    private static LoginActivity enviar(int opcion, String usu, String passwd)
    {
        // Option 1 signs up, option 2 logs in and option 0 chooses nothing, as the tests below use
        // them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((Spinner) login.findViewById(R.id.spinner_login)).setSelection(opcion);
        // Idling the main looper once lets the spinner's selection take effect before the fields
        // are filled and the button is tapped.
        Juego.esperar(() -> true);
        ((EditText) login.findViewById(R.id.usuario)).setText(usu);
        ((EditText) login.findViewById(R.id.passwd)).setText(passwd);
        // The tap sends the form, and enviar returns without waiting for the outcome.
        login.findViewById(R.id.boton_login).performClick();
        return login;
    }

    private static Intent siguiente(LoginActivity login)
    {
        // A finished activity means success, and a dialog means failure. On failure no activity
        // was started, so the result is null.
        Juego.esperar(() -> login.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void aNewPlayerSignsUpThenLogsInAgain()
    {
        // The password holds @ and #, which must reach the server and the preferences unchanged.
        LoginActivity alta = enviar(1, "jugador1", "clave@#1");
        Intent inicio = siguiente(alta);
        assertEquals(Inicio.class.getName(), inicio.getComponent().getClassName());
        assertEquals("jugador1", inicio.getStringExtra("com.lantatro.guwi_online.USUARIO"));
        assertEquals("clave@#1", preferencias().getString("passwd", ""));
        // the stored password leaves the device in no backup
        assertEquals(0, RuntimeEnvironment.getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_ALLOW_BACKUP);
        // Clearing the preferences makes the second login go through the form. Stored credentials
        // would skip it, as the last test shows.
        preferencias().edit().clear().commit();
        Intent otraVez = siguiente(enviar(2, "jugador1", "clave@#1"));
        assertEquals(Inicio.class.getName(), otraVez.getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception
    {
        Juego.crearJugador("jugador1", "clave1");
        LoginActivity login = enviar(2, "jugador1", "clave2");
        // A null next activity means the wrong password did not open the game.
        assertNull(siguiente(login));
        assertEquals("Usuario o contrase\u00f1a incorrectos",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A failed login stores no usuario.
        assertEquals("", preferencias().getString("usuario", ""));
        Juego.esperar(() -> login.findViewById(R.id.login_form).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptyOrMalformedFieldsShowTheirErrorsAndSendNothing()
    {
        // Both fields fail in one tap: the user name is empty and the password is too short.
        LoginActivity login = enviar(1, "", "ab");
        assertEquals("Este campo es obligatorio", ((EditText) login.findViewById(R.id.usuario)).getError().toString());
        assertTrue(((EditText) login.findViewById(R.id.passwd)).getError().toString().startsWith("La contrase\u00f1a s\u00f3lo"));
        // An upper-case letter and a space make the user name invalid, while the password is
        // empty.
        login = enviar(1, "Jugador 1", "");
        assertTrue(((EditText) login.findViewById(R.id.usuario)).getError().toString().startsWith("El usuario s\u00f3lo"));
        assertEquals("Este campo es obligatorio", ((EditText) login.findViewById(R.id.passwd)).getError().toString());
        // The looper is drained so that any request would already have answered. No dialog and no
        // started activity show that nothing was sent.
        Juego.esperar(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void optionZeroAsksForAnOption()
    {
        // With option 0, the app shows a toast and the form stays on screen.
        LoginActivity login = enviar(0, "jugador1", "clave1");
        assertEquals("Escoge una opci\u00f3n", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());
    }

    @Test
    public void storedCredentialsOpenTheGameAtOnce()
    {
        // With stored credentials, setup alone finishes LoginActivity and starts Inicio without
        // any tap.
        preferencias().edit().putString("usuario", "jugador1").putString("passwd", "clave1").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(Inicio.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
