// Stand-in for the game's server (controlador.php under the string url_base), which can't be had:
// the six actions of its protocol on the JDK's HTTP server, its players, questions and right
// answers held in memory and every reply computed from them.
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServidorJuego
{
    /** A question: its answer in capitals, category, difficulty 0-2, points, time (s), colour. */
    public record Pregunta(String respuesta, String tipo, int dificultad, int puntos, int tiempo, int color)
    {
    }

    /** A right answer recorded: who, which question (index), its points, hint used, when. */
    public record Acierto(String usu, int pregunta, int puntos, boolean ayuda, LocalDateTime fecha)
    {
    }

    public static final List<Pregunta> PREGUNTAS = List.of(
            new Pregunta("PERRO", "Animales", 0, 10, 40, 0xFF8D6E63),
            new Pregunta("MANZANA", "Frutas", 1, 20, 40, 0xFFE53935),
            new Pregunta("GUITARRA", "Instrumentos", 2, 30, 60, 0xFFFFB300));

    private final List<Pregunta> preguntas;
    private final HttpServer http;
    private final Random random = new Random();
    private final Map<String, String> usuarios = new HashMap<>();
    /** Per player, the index of the last question handed out and the marca of each one. */
    private final Map<String, Integer> ultima = new HashMap<>();
    private final Map<String, Map<Integer, String>> marcas = new HashMap<>();
    /** The right answers recorded, oldest first. */
    public final List<Acierto> aciertos = Collections.synchronizedList(new ArrayList<>());

    public ServidorJuego(int puerto, List<Pregunta> preguntas) throws IOException
    {
        this.preguntas = preguntas;
        http = HttpServer.create(new InetSocketAddress("localhost", puerto), 0);
        http.createContext("/controlador.php", this::atender);
        http.start();
    }

    public void parar()
    {
        http.stop(0);
    }

    private void atender(HttpExchange exchange) throws IOException
    {
        Map<String, String> p = new HashMap<>();
        String cuerpo = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String par : cuerpo.split("&"))
        {
            int igual = par.indexOf('=');
            if (igual > 0)
            {
                p.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        String respuesta;
        try
        {
            respuesta = responder(p);
        }
        catch (JSONException | IOException | RuntimeException e)
        {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        byte[] datos = respuesta.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, datos.length);
        try (OutputStream os = exchange.getResponseBody())
        {
            os.write(datos);
        }
    }

    private synchronized String responder(Map<String, String> p) throws JSONException, IOException
    {
        String usu = p.getOrDefault("usu", "");
        String passwd = p.getOrDefault("passwd", "");
        switch (p.getOrDefault("accion", ""))
        {
            case "crearUsu":
            case "validarUsu":
                String resultado;
                if (!md5(usu + passwd).equals(p.get("marca")))
                    resultado = "Petición no válida";
                else if (p.get("accion").equals("crearUsu"))
                    resultado = usuarios.putIfAbsent(usu, passwd) == null ? "OK" : "El usuario ya existe";
                else
                    resultado = valido(usu, passwd) ? "OK" : "Usuario o contraseña incorrectos";
                return new JSONObject().put("resultado", resultado).toString();
            case "getImg":
                return siguiente(usu, passwd).toString();
            case "grabarRespuesta":
                return new JSONObject().put("actualizados", grabar(usu, passwd, p) ? "1" : "0").toString();
            case "getInfoPartida":
                return estadistica(usu, "M".equals(p.get("tipo"))).toString();
            case "getGanadores":
                return ganadores().toString();
            default:
                throw new IllegalArgumentException("accion");
        }
    }

    private boolean valido(String usu, String passwd)
    {
        return usuarios.containsKey(usu) && usuarios.get(usu).equals(passwd);
    }

    private boolean acertada(String usu, int pregunta)
    {
        synchronized (aciertos)
        {
            return aciertos.stream().anyMatch(a -> a.usu().equals(usu) && a.pregunta() == pregunta);
        }
    }

    /** The first question after the last one handed out that the player has not answered. */
    private JSONObject siguiente(String usu, String passwd) throws JSONException, IOException
    {
        if (!valido(usu, passwd))
            return new JSONObject().put("id", "-2");
        int ultimaDada = ultima.getOrDefault(usu, -1);
        for (int paso = 1; paso <= preguntas.size(); paso++)
        {
            int i = (ultimaDada + paso) % preguntas.size();
            if (acertada(usu, i))
                continue;
            Pregunta pregunta = preguntas.get(i);
            String marca = System.currentTimeMillis() + "-" + random.nextInt(1000000);
            ultima.put(usu, i);
            marcas.computeIfAbsent(usu, k -> new HashMap<>()).put(i, marca);
            StringBuilder ayuda = new StringBuilder();
            List<Character> letras = new ArrayList<>();
            for (char c : pregunta.respuesta().toCharArray())
            {
                ayuda.append(md5(String.valueOf(c)));
                letras.add(c);
            }
            while (letras.size() < 24)
                letras.add((char) ('A' + random.nextInt(26)));
            Collections.shuffle(letras, random);
            StringBuilder tablero = new StringBuilder();
            for (int j = 0; j < 24; j++)
                tablero.append(j > 0 && j % 6 == 0 ? ";" : "").append(letras.get(j));
            return new JSONObject().put("id", String.valueOf(i + 1)).put("tipo", pregunta.tipo())
                    .put("solucion", md5(pregunta.respuesta())).put("ayuda", ayuda.toString())
                    .put("dificultad", String.valueOf(pregunta.dificultad()))
                    .put("puntos", String.valueOf(pregunta.puntos()))
                    .put("tiempo", String.valueOf(pregunta.tiempo())).put("marcaTiempo", marca)
                    .put("letras", tablero.toString()).put("contenido", imagen(pregunta.color()));
        }
        return new JSONObject().put("id", "-1");
    }

    /** Records a right answer to a question handed out to the player, once. */
    private boolean grabar(String usu, String passwd, Map<String, String> p)
    {
        int i = Integer.parseInt(p.getOrDefault("id", "0")) - 1;
        if (!valido(usu, passwd) || i < 0 || i >= preguntas.size() || acertada(usu, i))
            return false;
        String marca = marcas.getOrDefault(usu, Map.of()).get(i);
        if (marca == null || !md5(marca).equals(p.get("marcaTiempo"))
                || !preguntas.get(i).respuesta().equals(p.get("respuesta")))
            return false;
        aciertos.add(new Acierto(usu, i, preguntas.get(i).puntos(), "S".equals(p.get("ayuda")),
                LocalDateTime.now()));
        return true;
    }

    /** The player's points, right answers, rank and last right answer, of all time or this month. */
    private JSONObject estadistica(String usu, boolean mensual) throws JSONException
    {
        LocalDateTime ahora = LocalDateTime.now();
        Map<String, Integer> puntos = new HashMap<>();
        int cuantos = 0;
        LocalDateTime ultimo = null;
        synchronized (aciertos)
        {
            for (Acierto a : aciertos)
            {
                if (mensual && (a.fecha().getYear() != ahora.getYear() || a.fecha().getMonth() != ahora.getMonth()))
                    continue;
                puntos.merge(a.usu(), a.puntos(), Integer::sum);
                if (a.usu().equals(usu))
                {
                    cuantos++;
                    ultimo = a.fecha();
                }
            }
        }
        int mios = puntos.getOrDefault(usu, 0);
        long delante = puntos.values().stream().filter(v -> v > mios).count();
        boolean todas = true;
        for (int i = 0; i < preguntas.size(); i++)
            todas &= acertada(usu, i);
        return new JSONObject().put("puntos", String.valueOf(mios)).put("aciertos", String.valueOf(cuantos))
                .put("clasificacion", String.valueOf(delante + 1))
                .put("ultimo_acierto", ultimo == null ? "-" : ultimo.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")))
                .put("finalizado", todas ? "S" : "N");
    }

    /** Each month's player with the most points, newest month first. */
    private JSONArray ganadores() throws JSONException
    {
        TreeMap<Integer, Map<String, Integer>> meses = new TreeMap<>(Collections.reverseOrder());
        synchronized (aciertos)
        {
            for (Acierto a : aciertos)
                meses.computeIfAbsent(a.fecha().getYear() * 100 + a.fecha().getMonthValue(), k -> new TreeMap<>())
                        .merge(a.usu(), a.puntos(), Integer::sum);
        }
        JSONArray lista = new JSONArray();
        for (Map.Entry<Integer, Map<String, Integer>> mes : meses.entrySet())
        {
            Map.Entry<String, Integer> mejor = null;
            for (Map.Entry<String, Integer> jugador : mes.getValue().entrySet())
                if (mejor == null || jugador.getValue() > mejor.getValue())
                    mejor = jugador;
            lista.put(new JSONObject().put("codigo_usuario", mejor.getKey()).put("ptos", String.valueOf(mejor.getValue()))
                    .put("mes", String.valueOf(mes.getKey() % 100)).put("anyo", String.valueOf(mes.getKey() / 100)));
        }
        return lista;
    }

    private static String imagen(int color) throws IOException
    {
        BufferedImage imagen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 480; y++)
            for (int x = 0; x < 640; x++)
                imagen.setRGB(x, y, color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(imagen, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static String md5(String texto)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("MD5").digest(texto.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        }
        catch (java.security.NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
