package unnamed;

import java.util.List;

/**
 * Resultado de una consulta de información: la lista de ganadores o la estadística de la partida.
 */
public final class ResultadoConsulta
{
    public List<Ganador> ganadores;

    public EstadisticaPartida estadistica;
}
