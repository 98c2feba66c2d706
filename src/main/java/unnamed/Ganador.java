package unnamed;

/**
 * Ganador de un mes.
 */
public final class Ganador
{
    public String usuario;

    public String puntos;

    /** Mes y año, como "MAR-2026". */
    public String fecha;
}
