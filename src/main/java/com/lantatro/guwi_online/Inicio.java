package com.lantatro.guwi_online;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.CargaPreguntaTask;
import unnamed.ConsultaInfoTask;
import unnamed.DialogoBase;
import unnamed.DialogoInfo;
import unnamed.Pregunta;
import unnamed.ProgresoTask;
import unnamed.TableroClickListener;
import unnamed.Utilidades;
import unnamed.VisorTouchListener;

/**
 * Game screen. The static accessors expose private fields to any code that holds an Inicio
 * instance, which is always passed in explicitly.
 */
public class Inicio extends ActionBarActivity {

	private ProgressBar				circle;
	private TableLayout				board;
	private TextProgressBar			timeBar;
	private AdView					adView;
	private AdRequest				adRequest;
	private ImageView				visorImage;
	private ConsultaInfoTask		infoTask;
	private CargaPreguntaTask		loadTask;
	private ProgresoTask			progressTask;
	private Pregunta				question;
	private ConnectivityManager		cm;
	private NetworkInfo				ni;
	private String					userName, pass;
	/**
	 * state is 1 after onCreate and 3 once the hint has been applied. width and height are the
	 * display size in pixels, read once in onCreate.
	 */
	private int						state, width, height;
	private float					heightRatio, widthRatio;
	private boolean					tablet;

	/**
	 * Lanza la carga de una nueva pregunta.
	 */
	public final void startLoad() {
		// Without a question yet (the first load failed) there are no controls to dim: the views are
		// hidden and shown again, as onStart does.
		loadTask = new CargaPreguntaTask(this, question == null, false);
		loadTask.execute();
	}

	public static boolean isTablet(final Inicio context) {
		return context.tablet;
	}

	public static void setLoadTask(final Inicio context, final CargaPreguntaTask value) {
		context.loadTask = value;
	}

	public static void setState(final Inicio context, final int value) {
		context.state = value;
	}

	public static String getPasswd(final Inicio context) {
		return context.pass;
	}

	public static Pregunta getQuestion(final Inicio context) {
		return context.question;
	}

	public static ProgresoTask getProgressTask(final Inicio context) {
		return context.progressTask;
	}

	public static void setProgressTask(final Inicio context, final ProgresoTask value) {
		context.progressTask = value;
	}

	public static ImageView getVisorImage(final Inicio context) {
		return context.visorImage;
	}

	public static TextProgressBar getTimeBar(final Inicio context) {
		return context.timeBar;
	}

	public static TableLayout getBoard(final Inicio context) {
		return context.board;
	}

	public static void setQuestion(final Inicio context, final Pregunta value) {
		context.question = value;
	}

	public static String getUser(final Inicio context) {
		return context.userName;
	}

	public static NetworkInfo getNetworkInfo(final Inicio context) {
		return context.ni;
	}

	public static Context getContext(final Inicio context) {
		return context;
	}

	public static ProgressBar getCircle(final Inicio context) {
		return context.circle;
	}

	public static void cancelPendingTasks(final Inicio context) {
		context.cancelTasks();
	}

	public static void clearInfoTask(final Inicio context, final ConsultaInfoTask value) {
		context.infoTask = null;
	}

	public static CargaPreguntaTask getLoadTask(final Inicio context) {
		return context.loadTask;
	}

	public static int getState(final Inicio context) {
		return context.state;
	}

	public static int getHeight(final Inicio context) {
		return context.height;
	}

	public static int getWidth(final Inicio context) {
		return context.width;
	}

	public static void setWidthRatio(final Inicio context, final float value) {
		context.widthRatio = value;
	}

	public static void setHeightRatio(final Inicio context, final float value) {
		context.heightRatio = value;
	}

	public static float getHeightRatio(final Inicio context) {
		return context.heightRatio;
	}

	public static float getWidthRatio(final Inicio context) {
		return context.widthRatio;
	}

	public static void cancelTask(final Inicio context, final boolean value) {
		context.cancelTasks();
	}

	public static void requestInfo(final Inicio context, final String tipo) {
		context.loadInfo(tipo);
	}

	/**
	 * Lanza la consulta de información del tipo recibido como parámetro,
	 * siempre que no haya otra consulta en curso.
	 *
	 * @param tipo - Información a consultar: G-Global, M-Mensual, W-Ganadores.
	 */
	private void loadInfo(final String tipo) {
		// Only one info query runs at a time, and requests made while infoTask is set are dropped.
		// infoTask must be reset through clearInfoTask, or every later request is ignored.
		if(infoTask == null) {
			infoTask = new ConsultaInfoTask(this, tipo);
			infoTask.execute();
		}
	}


	/**
	 * Cancela la tarea de progreso asociada a la actividad.
	 */
	private void cancelTasks() {
		// Only the progress task is cancelled here. loadTask and infoTask keep running until
		// onDestroy.
		if(progressTask != null) {
			progressTask.cancel(true);
			progressTask = null;
		}
	}

	/**
	 * Atenúa y deshabilita (block = true) o restablece y habilita (block = false)
	 * el visor de imagen, la barra de tiempo y los botones del tablero.
	 *
	 * @param context - Actividad cuyos controles se modifican.
	 * @param block - Verdadero para bloquear los controles.
	 */
	public static void setControlsEnabled(final Inicio context, final boolean block) {
		// An alpha of 90 out of 255 (about 35% opacity) dims blocked controls, and 255 restores
		// full opacity.
		final int alpha = block ? 90 : 255;
		context.visorImage.getDrawable().setAlpha(alpha);
		context.visorImage.setEnabled(!block);
		context.timeBar.getProgressDrawable().setAlpha(alpha);
		context.timeBar.setEnabled(!block);
		// The board must hold exactly 4 rows of 6 buttons, as createBoard builds it. A missing row
		// or button makes getChildAt return null and the next call throw.
		for (int i = 0; i < 4; i++) {
			final TableRow row = (TableRow) context.board.getChildAt(i);
			for (int j = 0; j < 6; j++) {
				final Button btn = (Button) row.getChildAt(j);
				btn.getBackground().setAlpha(alpha);
				btn.setEnabled(!block);
			}
		}
	}

	/**
	 * Crea las filas y los botones que conformarán el tablero de letras.
	 *
	 * @return Conjunto arreglo de 4 elementos que contiene los objetos TableRow
	 *         que a su vez contienen los botones que conforman el tablero.
	 *
	 * @see TableRow
	 * @see Button
	 */
	public static TableRow[] createBoard(
			final Inicio context,
			final Pregunta question,
			final String[] letters) {
		// Each button is 14% of the screen width by 7% of the height. On a 720x1280 screen that is
		// 101x90 px, so six buttons fill 84% of the width. All 24 buttons share this one
		// LayoutParams instance.
		final TableRow.LayoutParams lp = new TableRow.LayoutParams(
				Math.round(context.width * 0.14f), Math
						.round(context.height * 0.07f));
		final TableRow[] rows = new TableRow[4];
		for (int i = 0; i < 4; i++) {
			final TableRow tr = new TableRow(context);
			for (int j = 0; j < 6; j++) {
				final Button btn = new Button(context);
				// letters needs at least 4 strings of at least 6 characters each. Row i, column j
				// shows letters[i].charAt(j), and shorter input throws.
				btn.setText(String.valueOf(letters[i].charAt(j)));
				btn.setBackgroundResource(R.drawable.boton);
				btn.setLayoutParams(lp);
				btn.setTextAppearance(context, R.style.texto_boton);
				// Every button starts with tag state 0. The hint path sets it to 3.
				btn.setTag(R.id.estadoBoton, 0);
				btn.setOnClickListener(new TableroClickListener(context, question));
				tr.addView(btn);
			}
			rows[i] = tr;
		}
		return rows;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Intent intent = getIntent();
		userName = intent.getStringExtra("com.lantatro.guwi_online.USUARIO");
		pass = intent.getStringExtra("com.lantatro.guwi_online.PASSWD");
		// state starts at 1, and the question and all task references start null so that the first loadInfo call is
		// accepted.
		state = 1;
		question = null;
		progressTask = null;
		infoTask = null;
		loadTask = null;
		cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		// Network info is captured once here, so later connectivity changes are not reflected in
		// ni.
		ni = cm.getActiveNetworkInfo();
		tablet = getResources().getBoolean(R.bool.isTablet);
		DialogoBase.getInstance().setTitle("");
		DialogoBase.getInstance().setMessage("");
		setContentView(R.layout.activity_inicio);
		visorImage = (ImageView) findViewById(R.id.visorImagen);
		board = (TableLayout) findViewById(R.id.tablero);
		circle = (ProgressBar) findViewById(R.id.circuloTransicion);
		timeBar = (TextProgressBar) findViewById(R.id.barraTiempo);
		adView = (AdView) findViewById(R.id.anuncio);
		visorImage.setOnTouchListener(new VisorTouchListener(this));
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// On a 1280 px tall screen, the visor gets 41% (525 px), the time bar 7% (90 px), and each
		// margin 1% (13 px).
		height = getResources().getDisplayMetrics().heightPixels;
		width = getResources().getDisplayMetrics().widthPixels;
		final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				width, Math.round(height * 0.41f));
		visorImage.setLayoutParams(lp);
		final RelativeLayout.LayoutParams tb = new RelativeLayout.LayoutParams(
				width, Math.round(height * 0.07f));
		tb.addRule(RelativeLayout.BELOW, R.id.visorImagen);
		tb.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// All four margins are derived from the height, including left and right.
		tb.setMargins(
				Math.round(height*0.01f), Math.round(height*0.01f), Math.round(height*0.01f), Math.round(height*0.01f));
		timeBar.setLayoutParams(tb);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.inicio, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelTasks();
		if(loadTask != null) {
			loadTask.cancel(true);
			loadTask = null;
		}
		if(infoTask != null) {
			infoTask.cancel(true);
			infoTask = null;
		}
	}

	/**
	 * Método delegado para implementar las opciones disponibles en el
	 * ActionBar y sus respectivos actionlisteners.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_info_global:
				loadInfo("G");
				return true;
			case R.id.action_info_mensual:
				loadInfo("M");
				return true;
			case R.id.action_info_ganadores:
				loadInfo("W");
				return true;
			case R.id.action_pista_botones:
				// The hint is ignored while the transition circle is visible.
				if(circle.getVisibility() != View.VISIBLE){
					// Hints only apply at difficulty 2. Any other difficulty shows an info dialog
					// instead.
					if(question.dificultad == 2) {
						String pista = question.ayuda;
						timeBar.setText("");
						for(int i=0; i<4; i++){
							final TableRow tr = (TableRow) board.getChildAt(i);
							for(int j=0; j<6; j++){
								final Button btn = (Button) tr.getChildAt(j);
								// Each button letter is compared only after passing through
								// Utilidades.md5, so pista must hold its entries in that same
								// form.
								final String letter = Utilidades.md5(btn.getText().toString());
								if(pista != "" && pista.contains(letter)){
									btn.setBackgroundResource(R.drawable.boton_sugerencia);
									btn.setTag(R.id.estadoBoton, 3);
									// Each match is removed once it is used. A letter that appears
									// twice in pista highlights two buttons, and a single
									// occurrence marks only the first such button in row-major
									// order.
									pista = pista.replaceFirst(letter, "");
								}else{
									// Buttons outside the hint are disabled and dimmed with the
									// same alpha of 90 that setControlsEnabled uses.
									btn.setEnabled(false);
									btn.getBackground().setAlpha(90);
								}
							}
						}
						// State 3 records that the hint has been applied.
						state = 3;
					}else{
						final DialogoInfo dialog = new DialogoInfo();
						dialog.tipoInfo = 1;
						dialog.message = "La ayuda es s\u00f3lo para \"Dificultad Alta\"";
						dialog.show(getSupportFragmentManager(), "infoGUWI");
					}
				}
				return true;
			case R.id.action_cerrar:
				// The progress task is stopped before finishing. The load and info tasks are
				// cancelled in onDestroy.
				cancelTasks();
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Este bloque se ejecuta cada vez que se inicia la actividad. Lanza la carga
	 * de una pregunta y actualiza el usuario y la contraseña con los valores
	 * guardados en las preferencias, si existen.
	 * 
	 * @see ActionBarActivity#onStart()
	 */
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs every time the activity becomes visible, so each return starts a new
		// question load.
		loadTask = new CargaPreguntaTask(this, true, false);
		loadTask.execute();
		final SharedPreferences pref = getSharedPreferences(
				getString(R.string.preference_file_key), MODE_PRIVATE);
		// Stored preferences override the intent extras. The intent values remain only when a key
		// is absent.
		userName = pref.getString("usuario", userName);
		pass = pref.getString("passwd", pass);

	}

	/**
	 * Método delegado para cancelar la tarea de progreso al salir de la actividad.
	 *
	 * @see android.app.Activity#onStop()
	 */
	@Override
	public void onStop() {
		super.onStop();
		cancelTasks();
	}
	
}
