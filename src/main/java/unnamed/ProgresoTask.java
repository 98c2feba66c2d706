package unnamed;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.lantatro.guwi_online.Inicio;
import com.lantatro.guwi_online.R;

/**
 * Tarea asíncrona que incrementa el tiempo transcurrido de la pregunta actual hasta que se acabe
 */
public final class ProgresoTask extends AsyncTask<Integer, Integer, Integer>
{
    private Inicio activity;

    /**
     * Tiempo total de la pregunta (en ms)
     */
    private int tiempoTotal;

    /**
     * Incremento de tiempo entre cada iteración (lo define el valor del fichero de configuración)
     */
    private int incremento;

    /**
     * Constructor
     *
     * @param act {@link #activity}
     */
    public ProgresoTask(Inicio act)
    {
        super();

        activity = act;

        // The question time comes in seconds and is kept in ms; for example, 30 becomes 30000,
        // which is also the bar maximum.
        tiempoTotal = Inicio.getQuestion(activity).tiempo*1000;

        Inicio.getTimeBar(activity).setMax(tiempoTotal);

        incremento = activity.getResources().getInteger(R.integer.inc_tiempo_ms);
    }

    @Override
    protected Integer doInBackground(Integer... params)
    {
        // Starting from this offset lets the timer resume after an interruption. An offset already
        // at or past the total returns 0 at once, without publishing.
        int tiempoTranscurrido = params[0];

        do
        {
            // Si se ha alcanzado el tiempo total, se retorna 0.
            if (tiempoTranscurrido>=tiempoTotal)
            {
                return 0;
            }

            // Actualizar progreso
            publishProgress(tiempoTranscurrido);

            SystemClock.sleep(incremento);

            tiempoTranscurrido += incremento;
        } while (! isCancelled()&&tiempoTranscurrido<tiempoTotal);

        return tiempoTranscurrido;
    }

    @Override
    protected void onProgressUpdate(Integer... progress)
    {
        // The value is clamped because the last increment can overshoot the total.
        Inicio.getTimeBar(activity).setProgress(Math.min(progress[0].intValue(),
                tiempoTotal));
    }

    @Override
    protected void onPostExecute(Integer result)
    {
        int tiempoTranscurrido = result.intValue();

        // AsyncTask skips onPostExecute for a cancelled task, so the next question loads only when
        // time runs out naturally.
        Inicio.setProgressTask(activity, null);

        // Asignar progreso
        Inicio.getTimeBar(activity).setProgress(tiempoTranscurrido);

        // Cargar la siguiente pregunta
        Inicio.setLoadTask(activity, new CargaPreguntaTask(activity, false, false));

        Inicio.getLoadTask(activity).execute();
    }
}
