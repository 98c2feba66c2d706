package unnamed;

import android.view.View;
import android.widget.Button;

import com.lantatro.guwi_online.Inicio;
import com.lantatro.guwi_online.R;
import com.lantatro.guwi_online.TextProgressBar;

/**
 * Listener de los botones del tablero: añade la letra pulsada a la respuesta y, si la respuesta
 * es la solución, la graba y carga la siguiente pregunta.
 */
public final class TableroClickListener implements View.OnClickListener
{
    private Inicio activity;

    /**
     * Pregunta a la que pertenece el tablero
     */
    private Pregunta pregunta;

    public TableroClickListener(Inicio act, Pregunta preg)
    {
        activity = act;

        pregunta = preg;
    }

    @Override
    public void onClick(View view)
    {
        Button boton = (Button) view;

        TextProgressBar barra = Inicio.getTimeBar(activity);

        // La letra queda gastada: el estado 0 (normal) pasa a 1 y el 3 (sugerida) a 4, de modo
        // que VisorTouchListener pueda devolverla como estaba
        boton.setTag(R.id.estadoBoton, (Integer) boton.getTag(R.id.estadoBoton)+1);

        boton.setEnabled(false);

        boton.getBackground().mutate().setAlpha(90);

        barra.appendText(boton.getText());

        if (Utilidades.md5(barra.getText()).equals(pregunta.solucion))
        {
            // Grabar la respuesta y cargar la siguiente pregunta
            Inicio.setLoadTask(activity, new CargaPreguntaTask(activity, false, true));

            Inicio.getLoadTask(activity).execute();
        }
    }
}
