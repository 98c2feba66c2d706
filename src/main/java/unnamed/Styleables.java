package unnamed;

import com.lantatro.guwi_online.R;

/**
 * Atributos de XML de las vistas propias, declarados en res/values/attrs.xml.
 */
public final class Styleables
{
    /** text, textColor, textSize y textStyle (índices 0 a 3). */
    public static final int[] TextProgressBar = R.styleable.TextProgressBar;

    private Styleables()
    {
    }
}
