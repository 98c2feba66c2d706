/*
 * Builds the body of an info dialog from the fields a caller sets before showing it, choosing the
 * text by tipoInfo. Closing the dialog also closes the activity once the game is over.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

/**
 * Diálogo de información: estadística de la partida (tipoInfo 0), mensaje (1) o lista de
 * ganadores (3).
 */
public final class DialogoInfo extends DialogoBase
{
    public int tipoInfo;

    public String puntos;

    public String aciertos;

    public String clasificacion;

    public String ultimoAcierto;

    /**
     * Partida terminada: al cerrar el diálogo de la estadística se cierra {@link #actividad}
     */
    public boolean finalizado;

    public List<Ganador> ganadores;

    public Activity actividad;

    @Override
    protected String getTexto()
    {
        // Any tipoInfo other than 0 or 3, including 1, falls through to the message set through
        // setMessage.
        switch (tipoInfo)
        {
            case 0:
                return "Puntos: "+puntos+"\nAciertos: "+aciertos+"\nClasificaci\u00f3n: "+clasificacion
                        +"\n\u00daltimo acierto: "+ultimoAcierto;
            case 3:
                StringBuilder lista = new StringBuilder();

                // For tipoInfo 3, ganadores must be set. An empty list gives an empty body.
                for (Ganador ganador : ganadores)
                {
                    // A winner with fecha "MAR-2026", usuario "jugador1" and puntos "120" appends
                    // "MAR-2026: jugador1 (120 puntos)" and a newline.
                    lista.append(ganador.fecha).append(": ").append(ganador.usuario).append(" (")
                            .append(ganador.puntos).append(" puntos)\n");
                }

                // trim drops the newline left after the last winner.
                return lista.toString().trim();
            default:
                return message;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);

        // actividad must be set whenever finalizado is true.
        if (finalizado)
        {
            actividad.finish();
        }
    }
}
