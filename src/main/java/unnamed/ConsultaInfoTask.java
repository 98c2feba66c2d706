/*
 * Sends a POST to the server's controlador.php to fetch either the winners list (tipo "W") or the
 * current user's game statistics (any other tipo), then shows the result in a DialogoInfo.
 * onPreExecute cancels pending tasks, records the start time and shows a toast. doInBackground
 * runs consultarConCaptura, which wraps consultarServidor and turns any exception into error code
 * 2. onPostExecute clears the info task, may restart ProgresoTask with the query's duration added
 * to the time bar, and shows either the dialog or an error message. errorCode and errorMessage
 * carry failure details from the background step to the UI step, where a null result means
 * failure.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.Gravity;
import android.widget.Toast;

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
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Tarea asíncrona para realizar la consulta de información al servidor (lista de ganadores o
 * estadística de la partida)
 */
public final class ConsultaInfoTask extends AsyncTask<Void, Void, ResultadoConsulta>
{
    /**
     * Inicio screen whose user, network state, progress task, time bar and fragment manager are
     * read and updated by this task.
     */
    private Inicio activity;

    /**
     * Código de error si la consulta falla
     */
    private int errorCode;

    /**
     * Mensaje de error si la consulta falla
     */
    private String errorMessage = "";

    /**
     * Instante de tiempo al ejecutar la tarea
     */
    private long startTime;

    /**
     * Instante de tiempo al recibir los datos resultantes
     */
    private long endTime;

    /**
     * Tipo de consulta a realizar
     */
    private String tipo;

    /**
     * Constructor
     *
     * @param act {@link #activity}
     * @param tipoConsulta {@link #tipo}
     */
    public ConsultaInfoTask(Inicio act, String tipoConsulta)
    {
        super();

        activity = act;

        // "W" selects the winners list; any other value is sent to the server as the "tipo"
        // parameter, and in onPostExecute "G" picks the global title while anything else picks the
        // monthly one.
        tipo = tipoConsulta;
    }

    /**
     * Consulta los datos solicitados al servidor
     *
     * @return Resultado de la consulta en forma de instancia de {@link ResultadoConsulta}
     */
    private ResultadoConsulta consultarServidor() throws Exception
    {
        URL url;

        HttpURLConnection conn = null;

        OutputStream os;

        OutputStreamWriter osw;

        BufferedWriter writer;

        List<NameValuePair> params;

        InputStream stream = null;

        // Stays null when there is no network, so the caller gets null together with errorCode 1.
        ResultadoConsulta resultado = null;

        String respuesta;

        JSONObject jsonFila;

        JSONArray ganadores;

        String val = activity.getResources().getString(R.string.url_base);

        val += "controlador.php";

        try
        {
            // Conectar con la URL del servidor
            if (Inicio.getNetworkInfo(activity)==null|| ! Inicio.getNetworkInfo(activity).isConnected())
            {
                // No request is made in this case, and onPostExecute shows the message for code 1.
                errorCode = 1;
            }
            else
            {

                url = new URL(val);

                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("POST");

                conn.setDoInput(true);

                conn.setDoOutput(true);

                conn.setRequestProperty(
                        "Content-Type",
                        "application/x-www-form-urlencoded");

                // Preparar los parámetros a enviar
                params = new ArrayList<>();

                // The winners query sends only the action; the statistics query also identifies
                // the user and the period type.
                if (tipo.equals("W"))
                {
                    params.add(new BasicNameValuePair("accion", "getGanadores"));
                }
                else
                {
                    params.add(new BasicNameValuePair("accion", "getInfoPartida"));

                    params.add(new BasicNameValuePair("usu", Inicio.getUser(activity)));

                    params.add(new BasicNameValuePair("tipo", tipo));
                }

                // Enviar parámetros
                os = conn.getOutputStream();

                osw = new OutputStreamWriter(os, "UTF-8");

                writer = new BufferedWriter(osw);

                writer.write(Utilidades.toFormQuery(params));

                writer.flush();

                // Closing the writer also closes the wrapped output stream, so the request body is
                // complete before the response is read.
                writer.close();

                os.close();

                conn.connect();

                // Recoger resultado
                stream = conn.getInputStream();

                // The whole response body is read as a UTF-8 string before any JSON parsing.
                respuesta = ReaderUtil.readAll(new InputStreamReader(stream, "UTF-8"));

                // Parsear JSON
                resultado = new ResultadoConsulta();

                if (tipo.equals("W"))
                {
                    // The winners response must be a JSON array; anything else makes the cast
                    // throw, which consultarConCaptura reports as code 2.
                    ganadores = (JSONArray) new JSONTokener(respuesta).nextValue();

                    resultado.ganadores = new ArrayList<>();

                    for (int i = 0; i<ganadores.length(); i++)
                    {
                        jsonFila = ganadores.getJSONObject(i);

                        Ganador gan = new Ganador();

                        gan.usuario = jsonFila.getString("codigo_usuario");

                        gan.puntos = jsonFila.getString("ptos");

                        String fecha = jsonFila.getString("mes");

                        String mes = "";

                        // Maps month numbers 1 to 12 to three-letter abbreviations, so 3 gives
                        // "MAR". Any other number leaves mes empty. A non-numeric value throws
                        // NumberFormatException, which ends up as code 2.
                        switch (Integer.valueOf(fecha))
                        {
                            case 1:
                                mes = "ENE";
                                break;

                            case 2:
                                mes = "FEB";
                                break;

                            case 3:
                                mes = "MAR";
                                break;

                            case 4:
                                mes = "ABR";
                                break;

                            case 5:
                                mes = "MAY";
                                break;

                            case 6:
                                mes = "JUN";
                                break;

                            case 7:
                                mes = "JUL";
                                break;

                            case 8:
                                mes = "AGO";
                                break;

                            case 9:
                                mes = "SEP";
                                break;

                            case 10:
                                mes = "OCT";
                                break;

                            case 11:
                                mes = "NOV";
                                break;

                            case 12:
                                mes = "DIC";
                                break;
                        }

                        // Builds the label as the month abbreviation, a dash and the year string,
                        // for example "MAR-" followed by anyo.
                        gan.fecha = mes+"-"+jsonFila.getString("anyo");

                        resultado.ganadores.add(gan);
                    }
                }
                else
                {
                    // The statistics response must be a single JSON object; every key read below
                    // must be present, or getString throws.
                    jsonFila = (JSONObject) new JSONTokener(respuesta).nextValue();

                    resultado.estadistica = new EstadisticaPartida();

                    resultado.estadistica.puntos = jsonFila.getString("puntos");

                    resultado.estadistica.aciertos = jsonFila.getString("aciertos");

                    resultado.estadistica.clasificacion = jsonFila.getString("clasificacion");

                    resultado.estadistica.ultimoAcierto = jsonFila.getString("ultimo_acierto");

                    // Only the exact string "S" marks the game as finished; any other value counts
                    // as not finished.
                    resultado.estadistica.finalizado = jsonFila.getString("finalizado").equals("S");
                }
            }
        }
        finally
        {
            // Cerrar recursos
            if (stream!=null)
            {
                // The finally block releases the stream and connection even when parsing throws.
                // The exception still propagates to consultarConCaptura.
                stream.close();
            }

            if (conn!=null)
            {
                conn.disconnect();
            }
        }

        return resultado;
    }

    /**
     * Ejecuta la llamada al servidor capturando las posibles excepciones que puedan saltar
     *
     * @return Resultado de la consulta en forma de instancia de {@link ResultadoConsulta}
     */
    private ResultadoConsulta consultarConCaptura()
    {
        // Remains null whenever consultarServidor throws, which onPostExecute treats as an error.
        ResultadoConsulta resultado = null;

        try
        {
            // Realizar llamada al servidor y recoger el resultado
            resultado = consultarServidor();
        }
        catch (Exception e)
        {
            // Kept so onPostExecute can append it to the user message in the DESA environment.
            errorMessage = e.getMessage();

            errorCode = 2;
        }

        return resultado;
    }

    @Override
    protected ResultadoConsulta doInBackground(Void... params)
    {
        return consultarConCaptura();
    }

    @Override
    protected void onPreExecute()
    {
        Inicio.cancelPendingTasks(activity);

        // Start time, so the query's duration can be added to the question timer when progress
        // restarts.
        startTime = System.currentTimeMillis();

        // Mostrar mensaje toast
        String msg = "Obteniendo ";

        if (tipo.equals("W"))
        {
            msg += "lista ganadores...";
        }
        else
        {
            msg += "estadística...";
        }

        Toast toast = Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.BOTTOM, 0, 0);

        toast.show();
    }

    @Override
    protected void onPostExecute(ResultadoConsulta resultado)
    {
        DialogoInfo dialogo;

        // Comprobar si se recibió el resultado esperado
        Inicio.clearInfoTask(activity, null);

        // endTime minus startTime gives how long the query took, including the network round trip.
        endTime = System.currentTimeMillis();

        if (resultado!=null)
        {
            if (tipo.equals("W"))
            {
                // Relanzar el proceso de progreso del procedimiento de carga de una pregunta, si
                // es el caso
                if (Inicio.getProgressTask(activity)==null)
                {
                    Inicio.setProgressTask(activity, new ProgresoTask(activity));

                    // A new ProgresoTask is started only if the activity has none. It starts from
                    // the query's duration plus the current bar progress: for example, a query of
                    // 1500 ms with the bar at 4000 starts at 5500, so the time spent in the query
                    // still counts against the question.
                    Inicio.getProgressTask(activity).execute((int) (endTime-startTime)+Inicio.getTimeBar(activity).
                            getProgress());
                }

                // Mostrar el resultado en un dialogo
                dialogo = new DialogoInfo();

                // tipoInfo 3 marks a winners dialog here, while the statistics branch uses 0.
                dialogo.tipoInfo = 3;

                dialogo.ganadores = resultado.ganadores;

                dialogo.titulo = "Ganadores";

                dialogo.show(activity.getSupportFragmentManager(), "infoGUWI");
            }
            else
            {
                // For statistics, the timer is restarted only while the game is not finished and
                // no progress task exists.
                if (! resultado.estadistica.finalizado&&Inicio.getProgressTask(activity)==null)
                {
                    Inicio.setProgressTask(activity, new ProgresoTask(activity));

                    Inicio.getProgressTask(activity).execute((int) (endTime-startTime)+Inicio.getTimeBar(activity).
                            getProgress());
                }

                // Mostrar el resultado en un dialogo
                dialogo = new DialogoInfo();

                dialogo.tipoInfo = 0;

                dialogo.puntos = resultado.estadistica.puntos;

                dialogo.aciertos = resultado.estadistica.aciertos;

                dialogo.clasificacion = resultado.estadistica.clasificacion;

                dialogo.ultimoAcierto = resultado.estadistica.ultimoAcierto;

                dialogo.finalizado = resultado.estadistica.finalizado;

                String tit;

                if (resultado.estadistica.finalizado)
                {
                    // A finished game gets a congratulation title with no user name appended.
                    tit = "Enhorabuena!\nHas acertado todo!!";
                }
                else
                {
                    if (tipo.equals("G"))
                    {
                        tit = activity.getString(R.string.action_info_global);
                    }
                    else
                    {
                        tit = activity.getString(R.string.action_info_mensual);
                    }

                    // Non-finished titles end with " de " plus the user name.
                    tit += " de "+Inicio.getUser(activity);
                }

                dialogo.titulo = tit;

                // Only the statistics dialog receives the activity reference; the winners dialog
                // does not.
                dialogo.actividad = activity;

                dialogo.show(activity.getSupportFragmentManager(), "infoGUWI");
            }
        }
        else
        {
            // Si se produjo un error, mostrarlo al usuario
            String mensaje = Utilidades.errorMessageFor(errorCode);

            String entorno = activity.getResources().getString(R.string.entorno);

            // The exception detail is appended only when the entorno resource equals "DESA".
            if (entorno.equals("DESA"))
            {
                mensaje += ": "+errorMessage;
            }
            // The third argument is false here, whereas CargaPreguntaTask passes true for its own
            // errors.
            Utilidades.showMessage(Inicio.getContext(activity), mensaje, false);
        }
    }
}
