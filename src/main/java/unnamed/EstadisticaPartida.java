package unnamed;

/**
 * Estadística de la partida de un jugador, global o mensual.
 */
public final class EstadisticaPartida
{
    public String puntos;

    public String aciertos;

    public String clasificacion;

    public String ultimoAcierto;

    /** Verdadero cuando el jugador ha acertado todas las preguntas. */
    public boolean finalizado;
}
