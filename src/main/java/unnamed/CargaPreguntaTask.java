package unnamed;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.View;

import com.lantatro.guwi_online.Inicio;
import com.lantatro.guwi_online.R;

import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Tarea asíncrona para enviar el resultado de la última pregunta al servidor (si lo hay) y
 * obtener una nueva pregunta para que se responda
 */
public final class CargaPreguntaTask extends AsyncTask<Void, Void, Pregunta>
{
    /**
     * Screen that owns this task; views and game state are reached through static helpers of
     * Inicio.
     */
    private Inicio activity;

    /**
     * Código de error (si se produce alguna excepción). El significado de los valores es el
     * siguiente:
     *
     * -1: No se produjo ningún error
     *  0: Se obtuvo fin de partida
     *  1: Error de conexión
     *  2: Excepción durante la carga
     *  3: Error devuelto por el servidor
     *  4: Error al guardar la respuesta
     */
    private int errorCode = -1;

    /**
     * Mensaje de error asociado a la excepción
     */
    private String errorDetail = "";

    /**
     * Flag que indica si hay que guardar la respuesta dada a la pregunta actual
     */
    private boolean guardarRespuesta;

    /**
     * Flag que indica si hay que mostrar (true) o no (false) los elementos de la interfaz que se
     * ocultaron durante la carga
     */
    private boolean mostrarVistas;

    /**
     * Constructor
     *
     * @param act {@link #activity}
     * @param showAllViews {@link #mostrarVistas}
     * @param saveAnswer {@link #guardarRespuesta}
     */
    public CargaPreguntaTask(Inicio act, boolean showAllViews, boolean saveAnswer)
    {
        // This constructor changes view visibility, so it must run on the UI thread, like any
        // Android view access.
        super();

        activity = act;

        guardarRespuesta = saveAnswer;

        // If true, the image, letters and answer bar are hidden now and shown again in
        // onPostExecute. If false, the views stay as they are and only the loading flag is set.
        // The loading view is shown in both cases.
        if (showAllViews)
        {
            mostrarVistas = true;

            // Ocultar componentes a la espera de cargar la pregunta
            Inicio.getVisorImage(activity).setVisibility(View.GONE);

            Inicio.getBoard(activity).setVisibility(View.GONE);

            Inicio.getTimeBar(activity).setVisibility(View.GONE);
        }
        else
        {
            mostrarVistas = false;

            // Marcar la carga en curso
            Inicio.setControlsEnabled(activity, true);
        }

        Inicio.getCircle(activity).setVisibility(View.VISIBLE);
    }

    /**
     * Obtiene una nueva pregunta del servidor
     * @return La pregunta obtenida en forma de instancia
     *  {@link Pregunta}
     */
    private Pregunta obtenerPregunta() throws Exception
    {
        HttpURLConnection conn = null;

        OutputStream os;

        BufferedWriter writer;

        List<NameValuePair> params;

        InputStream stream;

        Pregunta pregunta = null;

        JSONObject json;

        String respuesta;

        String destino;

        JSONTokener jsonTokener;

        byte[] data;

        int ancho;

        int alto;

        int sampleSize;

        BitmapFactory.Options options;

        String val = activity.getResources().getString(R.string.url_base);

        stream = null;

        val += "controlador.php";

        try
        {
            // Conectar con la URL del servidor
            if (Inicio.getNetworkInfo(activity)==null|| ! Inicio.getNetworkInfo(activity).isConnected())
            {
                // With no network, nothing is sent and null is returned, so the error shown has
                // code 1.
                errorCode = 1;
            }
            else
            {

                URL url = new URL(val);

                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("POST");

                conn.setDoInput(true);

                conn.setDoOutput(true);

                conn.setRequestProperty(
                        "Content-Type",
                        "application/x-www-form-urlencoded");

                // Preparar los parámetros a enviar para obtener una nueva imagen
                params = new ArrayList<>();

                params.add(new BasicNameValuePair("accion", "getImg"));

                params.add(new BasicNameValuePair("usu", Inicio.getUser(activity)));

                params.add(new BasicNameValuePair("passwd", Inicio.getPasswd(activity)));

                // The tablet flag is sent as "S" or "N".
                params.add(new BasicNameValuePair("esTablet", Inicio.isTablet(activity)
                        ? "S" : "N"));

                // Enviar parámetros
                os = conn.getOutputStream();

                writer = new BufferedWriter(new OutputStreamWriter(
                        os, "UTF-8"));

                writer.write(Utilidades.toFormQuery(params));

                writer.flush();

                writer.close();

                os.close();

                conn.connect();

                // Recoger resultado
                stream = conn.getInputStream();

                respuesta = ReaderUtil.readAll(new InputStreamReader(stream, "UTF-8"));

                // Parsear JSON y construir una instancia de Pregunta
                jsonTokener = new JSONTokener(respuesta);

                json = (JSONObject) jsonTokener.nextValue();

                Pregunta preg = new Pregunta();

                // A non-numeric id throws here and ends up as error code 2.
                preg.id = Integer.parseInt(json.getString("id"));

                // A positive id means a full question. -1 means end of game (code 0), -2 means a
                // server error (code 3), and any other non-positive id is a failed load (code 2).
                if (preg.id>0)
                {
                    preg.tipo = json.getString("tipo");

                    preg.solucion = json.getString("solucion");

                    preg.ayuda = json.getString("ayuda");

                    preg.dificultad = Integer.parseInt(json.getString("dificultad"));

                    preg.puntos = Integer.parseInt(json.getString("puntos"));

                    preg.tiempo = Integer.parseInt(json.getString("tiempo"));

                    preg.marcaTiempo = json.getString("marcaTiempo");

                    preg.letras = json.getString("letras");

                    // Construir el bitmap con los bytes recibidos
                    destino = json.getString("contenido");

                    data = Base64.decode(destino, Base64.DEFAULT);

                    // Escalar la imagen a las dimensiones disponibles
                    ancho = Inicio.getWidth(activity);

                    // The image gets the full screen width and 41% of the height. For example, a
                    // height of 1920 gives round(787.2) = 787.
                    alto = Math.round(Inicio.getHeight(activity)*0.41f);

                    options = new BitmapFactory.Options();

                    // Obtener dimensiones de la imagen
                    options.inJustDecodeBounds = true;

                    // With inJustDecodeBounds set, this call only fills the outWidth and outHeight
                    // fields of options and allocates no pixels.
                    BitmapFactory.decodeByteArray(data, 0, data.length, options);

                    // Calcular el sampleSize
                    sampleSize = Utilidades.calcularSampleSize(options, ancho, alto);

                    // The sample size comes from the decoded bounds and the target area, so the
                    // full-size image is never loaded into memory.
                    options.inSampleSize = sampleSize;

                    // This must be reset, or the second decode would again return no bitmap.
                    options.inJustDecodeBounds = false;

                    // Generar el bitmap
                    preg.imagen = BitmapFactory.decodeByteArray(data, 0, data.length, options);

                    pregunta = preg;
                }
                else
                {
                    if (preg.id == -1)
                    {
                        errorCode = 0;
                    }
                    else if (preg.id == -2)
                    {
                        errorCode = 3;
                    }
                    else
                    {
                        errorCode = 2;
                    }
                }
            }
        }
        finally
        {
            // Cerrar recursos
            if (stream!=null)
            {
                stream.close();
            }

            if (conn!=null)
            {
                conn.disconnect();
            }
        }

        return pregunta;
    }

    /**
     * Envía la última respuesta introducida por el usuario junto con la información de la última
     * pregunta respondida
     *
     * @return Flag indicando si la respuesta ha sido enviada con éxito
     */
    private boolean enviarRespuesta() throws Exception
    {
        HttpURLConnection conn = null;

        OutputStream os;

        BufferedWriter writer;

        List<NameValuePair> params;

        InputStream stream = null;

        boolean respuestaCorrecta = false;

        JSONObject json;

        String respuesta;

        JSONTokener jsonTokener;

        // The ayuda parameter is "S" only when the game state is 3.
        String flag = (Inicio.getState(activity)==3
                ? "S" : "N");

        String val = activity.getResources().getString(R.string.url_base);

        val += "controlador.php";

        try
        {
            // Conectar con la URL del servidor
            if (Inicio.getNetworkInfo(activity)==null|| ! Inicio.getNetworkInfo(activity).isConnected())
            {
                errorCode = 1;
            }
            else
            {

                URL url = new URL(val);

                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("POST");

                conn.setDoInput(true);

                conn.setDoOutput(true);

                conn.setRequestProperty(
                        "Content-Type",
                        "application/x-www-form-urlencoded");

                // Preparar los parámetros a enviar
                params = new ArrayList<>();

                params.add(new BasicNameValuePair("accion", "grabarRespuesta"));

                // The current question stored in Inicio must exist, since both its id and its
                // marcaTiempo are read here.
                params.add(new BasicNameValuePair("id",
                        Integer.toString(Inicio.getQuestion(activity).id)));

                params.add(new BasicNameValuePair("respuesta", Inicio.getTimeBar(activity).
                        getText()));

                params.add(new BasicNameValuePair("ayuda", flag));

                // The time mark is sent as the MD5 of the value received with the question, not in
                // raw form.
                params.add(new BasicNameValuePair("marcaTiempo",
                        Utilidades.md5(Inicio.getQuestion(activity).marcaTiempo)));

                params.add(new BasicNameValuePair("usu", Inicio.getUser(activity)));

                params.add(new BasicNameValuePair("passwd", Inicio.getPasswd(activity)));

                // Enviar y guardar parámetros
                os = conn.getOutputStream();

                writer = new BufferedWriter(new OutputStreamWriter(
                        os, "UTF-8"));

                writer.write(Utilidades.toFormQuery(params));

                writer.flush();

                writer.close();

                os.close();

                // No explicit connect() is needed; getInputStream sends the request and waits for
                // the response.
                stream = conn.getInputStream();

                respuesta = ReaderUtil.readAll(new InputStreamReader(stream, "UTF-8"));

                jsonTokener = new JSONTokener(respuesta);

                json = (JSONObject) jsonTokener.nextValue();

                // Only an "actualizados" value of exactly "1" counts as saved; anything else gives
                // error code 4.
                respuestaCorrecta = json.getString("actualizados").equals("1");

                if (!respuestaCorrecta)
                {
                    errorCode = 4;
                }
            }
        }
        finally
        {
            // Cerrar recursos
            if (stream!=null)
            {
                stream.close();
            }

            if (conn!=null)
            {
                conn.disconnect();
            }
        }

        return respuestaCorrecta;
    }

    /**
     * Ejecuta las etapas del procedimiento de carga de una pregunta, contemplando las excepciones
     * que puedan generar
     *
     * @return Instancia de {@link Pregunta} construida o null si se produjo alguna excepción
     */
    private Pregunta cargarPregunta()
    {
        Pregunta pregunta = null;

        try
        {
            // The answer is saved before a new question is requested, and a failed save stops the
            // load so no question is lost unsaved.
            if (guardarRespuesta)
            {
                // Enviar respuesta anterior si es necesario
                if (! enviarRespuesta())
                {
                    return pregunta;
                }
            }

            // Solicitar una nueva pregunta al servidor
            pregunta = obtenerPregunta();

            if (pregunta ==null)
            {
                // null here covers no network, end of game, server error and an unknown id; the
                // code set in obtenerPregunta tells them apart.
                return pregunta;
            }
        }
        catch (Exception e)
        {
            // Any exception from saving, fetching or parsing lands here as code 2; the message may
            // be null.
            errorDetail = e.getMessage();

            errorCode = 2;

            return pregunta;
        }

        // Añadir las letras
        pregunta.vistasLetras = Inicio.createBoard(activity, pregunta, pregunta.letras.split(";"));

        return pregunta;
    }

    @Override
    protected Pregunta doInBackground(Void... params)
    {
        return cargarPregunta();
    }

    @Override
    protected void onPreExecute()
    {
        Inicio.cancelPendingTasks(activity);
    }

    @Override
    protected void onPostExecute(Pregunta pregunta)
    {
        // Marcar la ejecución de la tarea como finalizada
        Inicio.setLoadTask(activity, null);

        // Comprobar si se recibió el resultado esperado cargar nueva pregunta
        if (pregunta!=null)
        {
            // Mostrar la nueva pregunta
            Inicio.setQuestion(activity, pregunta);

            activity.getSupportActionBar().setTitle(Inicio.getQuestion(activity).tipo);

            String dificultad = "Dificultad ";

            // Only 0 to 2 are named. For example, 1 with 20 points gives "Dificultad Media: 20
            // puntos"; other values leave the level empty.
            switch (Inicio.getQuestion(activity).dificultad)
            {
                case 0:
                    dificultad += "Baja";
                    break;
                case 1:
                    dificultad += "Media";
                    break;
                case 2:
                    dificultad += "Alta";
                    break;
            }
            dificultad += ": "+Inicio.getQuestion(activity).puntos+" puntos";

            activity.getSupportActionBar().setSubtitle(dificultad);

            // Actualizar la interfaz de usuario
            Inicio.getCircle(activity).setVisibility(View.GONE);

            Inicio.getVisorImage(activity).setImageBitmap(Inicio.getQuestion(activity).imagen);

            // The answer text and timer bar are cleared before the new timer starts from 0.
            Inicio.getTimeBar(activity).setText("");

            Inicio.getTimeBar(activity).setProgress(0);

            Inicio.getBoard(activity).removeAllViews();

            // Exactly four letter views are added, so vistasLetras must hold at least four entries
            // (from letras split on ";").
            for (int i = 0; i<4; i++)
            {
                Inicio.getBoard(activity).addView(Inicio.getQuestion(activity).vistasLetras[i]);
            }

            // Actualizar estado
            Inicio.setState(activity, 1);

            // Mostrar vistas o finalizar la carga según el parámetro del constructor
            if (mostrarVistas)
            {
                Inicio.getVisorImage(activity).setVisibility(View.VISIBLE);

                Inicio.getBoard(activity).setVisibility(View.VISIBLE);

                Inicio.getTimeBar(activity).setVisibility(View.VISIBLE);
            }
            else
            {
                Inicio.setControlsEnabled(activity, false);
            }

            // Lanzar la tarea para comprobar correcto flujo de la partida
            Inicio.setProgressTask(activity, new ProgresoTask(activity));

            // A fresh timer always starts at 0 for a new question and replaces any stored
            // reference.
            Inicio.getProgressTask(activity).execute(0);
        }
        else
        {
            // Si se produjo un error, mostrarlo al usuario, salvo que sea por fin de la partida
            if (errorCode==0)
            {
                // At end of game no error is shown. The game views are hidden, the game is marked
                // as over, and the global statistics ("G") are requested instead.
                Inicio.getVisorImage(activity).setVisibility(View.GONE);

                Inicio.getBoard(activity).setVisibility(View.GONE);

                Inicio.getTimeBar(activity).setVisibility(View.GONE);

                activity.getSupportActionBar().setTitle("");

                activity.getSupportActionBar().setSubtitle("");

                Inicio.cancelTask(activity, false);

                Inicio.requestInfo(activity, "G");
            }
            else
            {
                String mensaje = Utilidades.errorMessageFor(errorCode);

                String entorno = activity.getResources().getString(R.string.entorno);

                // The exception detail is appended only in the DESA environment.
                if (entorno.equals("DESA"))
                {
                    mensaje += ": "+errorDetail;
                }

                Utilidades.showMessage(Inicio.getContext(activity), mensaje, true);
            }
        }
    }
}
