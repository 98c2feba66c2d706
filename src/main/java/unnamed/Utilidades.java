package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;

import com.lantatro.guwi_online.Inicio;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Utilidades comunes a las tareas de comunicación con el servidor.
 */
public final class Utilidades
{
    private Utilidades()
    {
    }

    /**
     * @return El md5 del texto (UTF-8) en hexadecimal con minúsculas
     */
    public static String md5(String texto)
    {
        try
        {
            StringBuilder hex = new StringBuilder();

            for (byte b : MessageDigest.getInstance("MD5").digest(texto.getBytes("UTF-8")))
            {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }

            return hex.toString();
        }
        catch (NoSuchAlgorithmException | UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return Los parámetros como cuerpo de un formulario (application/x-www-form-urlencoded)
     */
    public static String toFormQuery(List<NameValuePair> params) throws UnsupportedEncodingException
    {
        StringBuilder query = new StringBuilder();

        for (NameValuePair param : params)
        {
            if (query.length()>0)
            {
                query.append('&');
            }

            query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }

        return query.toString();
    }

    /**
     * @return La mayor potencia de 2 que, como inSampleSize, deja la imagen de las dimensiones
     *  leídas en options con al menos el ancho y el alto pedidos
     */
    public static int calcularSampleSize(BitmapFactory.Options options, int ancho, int alto)
    {
        int sampleSize = 1;

        while (options.outWidth/(sampleSize*2)>=ancho&&options.outHeight/(sampleSize*2)>=alto)
        {
            sampleSize *= 2;
        }

        return sampleSize;
    }

    /**
     * @return El mensaje para el código de error de CargaPreguntaTask, ConsultaInfoTask o LoginTask
     */
    public static String errorMessageFor(int errorCode)
    {
        switch (errorCode)
        {
            case 1:
                return "No hay conexi\u00f3n de red";
            case 2:
                return "Error durante la carga de datos";
            case 3:
                return "Error devuelto por el servidor";
            case 4:
                return "Error al guardar la respuesta";
            default:
                return "Error desconocido";
        }
    }

    /**
     * Muestra el mensaje en un diálogo. Con cargarPregunta, el botón del diálogo carga una nueva
     * pregunta en la actividad Inicio recibida como contexto; sin él, sólo lo cierra.
     */
    public static void showMessage(final Context context, String mensaje, boolean cargarPregunta)
    {
        DialogInterface.OnClickListener listener = null;

        if (cargarPregunta)
        {
            listener = (dialog, which) -> ((Inicio) context).startLoad();
        }

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle("Error");
        dialog.setMessage(mensaje);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", listener);
        dialog.show();
    }
}
