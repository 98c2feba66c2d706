/*
 * Runs the login and registration screen. It reads saved credentials from shared preferences and,
 * when both are present, passes them to Inicio as intent extras and finishes. Otherwise the user
 * fills in the form and picks an option in the spinner. validarForm then checks the fields, starts
 * a LoginTask in that mode, and swaps the form for a progress view. Only one LoginTask runs at a
 * time, because validarForm does nothing while loginTask is set and clearLoginTask resets it.
 */
package com.lantatro.guwi_online;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.regex.Pattern;

import unnamed.InverseVisibilityAnimatorListener;
import unnamed.LoginTask;
import unnamed.SpinnerSelectionListener;
import unnamed.VisibilityAnimatorListener;

public class LoginActivity extends Activity {

	/**
	 * Holds the saved preference values at first, then whatever validarForm last read from the
	 * fields; startMain and the getters hand these out.
	 */
	private String 					username, password;
	private Spinner					spinner;
	private LoginTask				loginTask = null;
	/**
	 * Set through setOption; validarForm treats 0 as no choice and passes 1 or 2 to LoginTask as
	 * its mode.
	 */
	private int						option;
	private EditText				passwordField, usernameField;
	private View					formView, progressView;
	private ConnectivityManager		cm;
	/**
	 * Captured once in onCreate and not refreshed; ConnectivityManager returns null here when no
	 * network is active.
	 */
	private NetworkInfo				ni;

	/**
	 * These static helpers expose private state to the task and listener classes; clearLoginTask
	 * ignores its value argument and always stores null.
	 */
	public static void clearLoginTask(final LoginActivity context, final LoginTask value) {
		context.loginTask = null;
	}

	public static String getPassword(final LoginActivity context) {
		return context.password;
	}

	public static NetworkInfo getNetworkInfo(final LoginActivity context) {
		return context.ni;
	}

	public static Context getContext(final LoginActivity context) {
		return context;
	}

	public static View getProgressView(final LoginActivity context) {
		return context.progressView;
	}

	public static String getUsername(final LoginActivity context) {
		return context.username;
	}

	public static void setOption(final LoginActivity context, final int value) {
		context.option = value;
	}

	public static void setProgressVisible(final LoginActivity context, final boolean value) {
		context.showProgress(value);
	}

	public static void launchMain(final LoginActivity context) {
		context.startMain();
	}

	public static View getFormView(final LoginActivity context) {
		return context.formView;
	}
	
	/**
	 * Uses the same extra keys that Inicio.onCreate reads, then finishes this activity so it is
	 * not left on the back stack.
	 */
	private void startMain() {
		final Intent intent = new Intent(this, Inicio.class);
		intent.putExtra("com.lantatro.guwi_online.USUARIO", username);
		intent.putExtra("com.lantatro.guwi_online.PASSWD", password);
		startActivity(intent);
		this.finish();
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Same preference file and keys ("usuario", "passwd") that Inicio.onStart reads.
		final SharedPreferences pref = getSharedPreferences(getString(R.string.preference_file_key), MODE_PRIVATE);
		password = pref.getString("passwd", "");
		username = pref.getString("usuario", "");
		// Both values must be non-empty; a saved username with no password still leaves the user
		// on the form.
		if(!password.equals("") && !username.equals(""))
			startMain();
		setContentView(R.layout.activity_login);
		passwordField = (EditText) findViewById(R.id.passwd);
		usernameField = (EditText) findViewById(R.id.usuario);
		formView = findViewById(R.id.login_form);
		progressView = findViewById(R.id.login_status);
		spinner = (Spinner) findViewById(R.id.spinner_login);
		final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.login_array, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
		((Button) findViewById(R.id.boton_login)).setTextAppearance(this, R.style.texto_boton);
		cm =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		ni=cm.getActiveNetworkInfo();
	}

	public void validarForm(final View view){
		if(loginTask == null) {
			boolean cancel = false;
			View focusView = null;
			// Clears errors from an earlier attempt so only the current failures are flagged.
			passwordField.setError(null);
			usernameField.setError(null);
			password = passwordField.getText().toString();
			username = usernameField.getText().toString();

			// Check for a valid username (campo obligatorio, de 5 a 20 caracteres y sólo letras minúsculas o dígitos)
			if (TextUtils.isEmpty(username)) {
			    usernameField.setError(getString(R.string.error_field_required));
			    focusView = usernameField;
			    cancel = true;
			}else if(!Pattern.compile("[a-z0-9]{5,20}")
					.matcher(username).matches()){
				usernameField.setError("El usuario s\u00f3lo puede contener letras min\u00fasculas y d\u00edgitos (m\u00ednimo 5 y m\u00e1ximo 20)");
				focusView = usernameField;
				cancel = true;
			}

			// Check for a valid password (campo obligatorio, de 5 a 15 caracteres y sólo letras minúsculas, dígitos o @, #)
			if (TextUtils.isEmpty(password)) {
			    passwordField.setError(getString(R.string.error_field_required));
			    focusView = passwordField;
			    cancel = true;
			}else if(!Pattern.compile("[a-z0-9@#]{5,15}")
						.matcher(password).matches()){
				passwordField.setError("La contrase\u00f1a s\u00f3lo puede contener letras min\u00fasculas, d\u00edgitos y los caracteres @ # (m\u00ednimo 5 y m\u00e1ximo 15)");
				focusView = passwordField;
				cancel = true;
			}

			if (cancel) {
			    // Ocurrió algún error en la validación...
				focusView.requestFocus();
			} else {
			    // Todo OK... intentar login/registro

				switch (option){
					case 0:
						final Toast toast = Toast.makeText(getApplicationContext(), "Escoge una opci\u00f3n", Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
						break;
					case 1:
						loginTask = new LoginTask(this, 1);
						loginTask.execute();
						break;
					case 2:
						loginTask = new LoginTask(this, 2);
						loginTask.execute();
						break;
				}
				// The form is swapped for the progress view only when a task was actually started;
				// with option 0 the toast shows and the form stays.
				if(option > 0)
					showProgress(true);
			}
		}
	}
	
	/**
	 * Método delegado para mostrar la animación de carga.
	 * 
	 * @param show	- verdadero implica habilitar animación, de otro modo se desactivará
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private void showProgress(final boolean show) {
		// En Android 3.2 (API 13) en adelante, se permiten animaciones.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
		    // From API 13 on, both views are made visible first so their alpha fades can run, and
		    // each listener receives the show flag.
		    final int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
		    progressView.setVisibility(View.VISIBLE);
		    progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new VisibilityAnimatorListener(this, show));
		    formView.setVisibility(View.VISIBLE);
		    formView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new InverseVisibilityAnimatorListener(this, show));
		}else{
			// On older versions the views are toggled at once with no animation.
			progressView.setVisibility(show ? View.VISIBLE : View.GONE);
			formView.setVisibility(show ? View.GONE : View.VISIBLE);
		}
	}
}
