package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TableRow;

import com.lantatro.guwi_online.Inicio;
import com.lantatro.guwi_online.R;

/**
 * Listener del visor de la imagen: al tocarla se borra la respuesta escrita y se devuelven al
 * tablero las letras gastadas, tal como estaban.
 */
public final class VisorTouchListener implements View.OnTouchListener
{
    private Inicio activity;

    public VisorTouchListener(Inicio act)
    {
        activity = act;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        if (event.getAction()==MotionEvent.ACTION_DOWN)
        {
            Inicio.getTimeBar(activity).setText("");

            for (int i = 0; i<4; i++)
            {
                TableRow fila = (TableRow) Inicio.getBoard(activity).getChildAt(i);

                for (int j = 0; j<6; j++)
                {
                    Button boton = (Button) fila.getChildAt(j);

                    int estado = (Integer) boton.getTag(R.id.estadoBoton);

                    // Las letras sugeridas (3) vuelven resaltadas, también las gastadas antes de
                    // la ayuda. Las normales gastadas (1) vuelven salvo tras la ayuda (estado 3 de
                    // Inicio), que deja deshabilitadas las que no son de la respuesta.
                    if (estado>=3||(estado==1&&Inicio.getState(activity)!=3))
                    {
                        boton.setTag(R.id.estadoBoton, estado>=3 ? 3 : 0);

                        boton.setBackgroundResource(estado>=3 ? R.drawable.boton_sugerencia : R.drawable.boton);

                        boton.setEnabled(true);
                    }
                }
            }
        }

        return true;
    }
}
