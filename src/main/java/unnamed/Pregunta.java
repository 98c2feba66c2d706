package unnamed;

import android.graphics.Bitmap;
import android.widget.TableRow;

/**
 * Pregunta recibida del servidor, con la imagen y el tablero de letras ya construidos.
 */
public final class Pregunta
{
    public int id;

    /** Categoría de la pregunta. */
    public String tipo;

    /** md5 de la respuesta correcta. */
    public String solucion;

    /** md5 de cada una de las letras de la respuesta, una tras otra. */
    public String ayuda;

    /** 0 baja, 1 media, 2 alta. */
    public int dificultad;

    public int puntos;

    /** Tiempo para responder, en segundos. */
    public int tiempo;

    /** Marca que el servidor espera (como md5) al grabar la respuesta. */
    public String marcaTiempo;

    /** Cuatro grupos de seis letras separados por ';'. */
    public String letras;

    public Bitmap imagen;

    /** Las cuatro filas de botones del tablero. */
    public TableRow[] vistasLetras;
}
