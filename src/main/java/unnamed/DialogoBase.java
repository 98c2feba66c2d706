package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Diálogo con un título y un mensaje, cerrado con su botón OK.
 */
public class DialogoBase extends DialogFragment
{
    /**
     * Instancia compartida
     */
    private static DialogoBase instancia;

    public String titulo = "";

    public String message = "";

    public static DialogoBase getInstance()
    {
        if (instancia==null)
        {
            instancia = new DialogoBase();
        }

        return instancia;
    }

    public void setTitle(String title)
    {
        titulo = title;
    }

    public void setMessage(String msg)
    {
        message = msg;
    }

    /**
     * @return El texto a mostrar en el cuerpo del diálogo
     */
    protected String getTexto()
    {
        return message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(getActivity()).setTitle(titulo).setMessage(getTexto())
                .setPositiveButton("OK", null).create();
    }
}
