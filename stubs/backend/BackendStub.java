// Stand-in for the app's backend: a loopback HTTP server answering the app's POST paths from seed.json, data kept in memory.
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Replies are HTTP 200 with {"status","message","data"}; status 200 success, 401 token expired, 403 unauthorized, 404 unknown/no data. */
public final class BackendStub {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final int OK = 200, EXPIRED = 401, UNAUTHORIZED = 403, UNKNOWN = 404;
    private static final Map<String, String> DOCS = Map.of("certificados", "Certificado de antigüedad laboral",
            "certificado_rentaliquida", "Certificado de renta líquida", "certificado_rentaimponible", "Certificado de renta imponible",
            "reintegro", "Certificado de reintegro");
    private static final Map<String, String> PLAN_KEYS = Map.of("idaseguradora", "idinsurancecarrier", "aseguradora", "insurancecarrier",
            "telf_emergencia", "emergencyphone", "idempresa", "idbusiness", "empresa", "business", "empresa_img", "business_img",
            "empresa_color", "business_color", "fec_ini", "inidate", "fec_fin", "findate");
    private final HttpServer server;
    private final Map<String, Object> seed;
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> received = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> asked = new HashMap<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    private final Map<String, Set<Object>> likes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int serial = 1000;

    /** An answer with a non-success status ends the request early. */
    private static final class Reply extends RuntimeException {
        final int status;
        final Object data;

        Reply(int status, String message, Object data) {
            super(message, null, false, false);
            this.status = status;
            this.data = data;
        }
    }

    private BackendStub(int port) throws IOException {
        seed = map(norm(JSON.fromJson(new String(readSeed(), StandardCharsets.UTF_8))));
        for (String k : List.of("news", "covid", "articles"))
            for (Map<String, Object> n : maps(seed.get(k))) {
                n.putIfAbsent("imageapp", "{url}files/new-" + n.get("id") + ".png");
                n.putIfAbsent("imageorg", "{url}files/new-" + n.get("id") + "-org.png");
                n.putIfAbsent("date_gmt", n.get("date") + " 12:00:00");
            }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** What was posted to a storing service (e.g. "postulacion_invitado", "buzon_contacto"), oldest first. */
    public synchronized List<Map<String, Object>> received(String service) {
        return new ArrayList<>(received.getOrDefault(service, List.of()));
    }

    /** The bodies the app posted to a service, any service, oldest first. */
    public synchronized List<Map<String, Object>> asked(String service) {
        return new ArrayList<>(asked.getOrDefault(service, List.of()));
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private static byte[] readSeed() throws IOException {
        String p = System.getProperty("renrotix.backend.seed");
        if (p != null) return Files.readAllBytes(Path.of(p));
        try (InputStream in = BackendStub.class.getResourceAsStream("seed.json")) {
            if (in != null) return in.readAllBytes();
        }
        return Files.readAllBytes(Path.of("stubs/backend/seed.json"));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            int f = path.indexOf("/files/");
            if (f >= 0) {
                String name = path.substring(f + 7);
                byte[] bytes;
                synchronized (this) { bytes = files.get(name); }
                if (bytes == null) bytes = name.endsWith(".pdf") ? pdf(document(name)) : name.endsWith(".png") ? png(name) : null;
                if (bytes == null) text(ex, 404, "Archivo no encontrado");
                else send(ex, 200, Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"), bytes);
                return;
            }
            int i = path.indexOf("services/public/");
            String name = (i < 0 ? path.substring(path.lastIndexOf('/') + 1) : path.substring(i + 16)).replaceFirst("^api/", "");
            Map<String, Object> body;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                body = text.isEmpty() ? new HashMap<>() : map(norm(JSON.fromJson(text)));
            } catch (IOException | RuntimeException e) {
                text(ex, 400, "Solicitud no válida");
                return;
            }
            Reply r;
            synchronized (this) {
                asked.computeIfAbsent(name, k -> new ArrayList<>()).add(new HashMap<>(body));
                try {
                    r = route(name, body, ex.getRequestHeaders().getFirst("Authorization"));
                } catch (Reply e) {
                    r = e;
                } catch (RuntimeException e) {
                    r = fail(UNKNOWN, "No se pudo procesar la solicitud");
                }
            }
            if (r == null) {
                text(ex, 404, "Servicio no disponible");
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("status", r.status);
            envelope.put("message", r.getMessage());
            envelope.put("data", r.data);
            send(ex, 200, "application/json; charset=utf-8", JSON.toJson(envelope).replace("{url}", url()).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void text(HttpExchange ex, int code, String message) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private Reply route(String name, Map<String, Object> b, String auth) {
        switch (name) {
            case "login_user": return login(b);
            case "get_menu_principal": session(b, auth); return ok(map(seed.get("menus")).get("main"));
            case "get_menu_secundario":
                session(b, auth);
                return ok(map(map(seed.get("menus")).get("sub")).getOrDefault(str(b.get("idfuncionalidad")), List.of()));
            case "get_redessociales": return ok(seed.get("social"));
            case "get_banner": return ok(seed.get("banners"));
            case "get_sucursales": return ok(seed.get("sucursales"));
            case "select_chile": return ok(Map.of("area", seed.get("areas")));
            case "postulacion_invitado":
                if (str(b.get("rut")).isEmpty() || !(b.get("cv") instanceof Map)) throw fail(UNKNOWN, "Completa tu RUT y adjunta tu CV");
                b.put("cv", save(b.get("cv"), "cv"));
                return keep(name, b, "Postulación recibida. ¡Gracias por tu interés!");
            case "get_nuestracultura": session(b, auth); return ok(seed.get("culture"));
            case "get_estrategia": session(b, auth); return ok(seed.get("strategy"));
            case "get_noticas_cat": session(b, auth); return ok(seed.get("news_categories"));
            case "get_noticias_all": {
                session(b, auth);
                long cat = num(b.get("cat"), -1);
                return page(maps(seed.get("news")).stream().filter(n -> cat < 0 || num(n.get("cat"), 0) == cat).toList(), b);
            }
            case "get_seccion_covall": session(b, auth); return page(maps(seed.get("covid")), b);
            case "get_noticiasid": {
                session(b, auth);
                long id = num(b.get("id"), -1);
                for (String k : List.of("news", "covid", "articles"))
                    for (Map<String, Object> n : maps(seed.get(k))) if (num(n.get("id"), 0) == id) return ok(n);
                throw fail(UNKNOWN, "Noticia no encontrada");
            }
            case "get_notificaciones": session(b, auth); return ok(seed.get("notifications"));
            case "get_notificaciones_status": {
                Map<String, Object> a = session(b, auth);
                List<String> read = list(a.get("leidas")).stream().map(BackendStub::str).toList();
                return ok(List.of(Map.of("idreg", str(map(a.get("login")).get("idafiliado")), "notifications_status", String.join(",", read))));
            }
            case "updt_notificaciones_status": {
                List<Object> read = list(user(b, auth, "dni").get("leidas"));
                for (String s : (str(b.get("viewed")) + "," + str(b.get("pack"))).split("\\D+"))
                    if (!s.isEmpty() && !read.contains(Long.parseLong(s))) read.add(Long.parseLong(s));
                return done("Notificación actualizada");
            }
            case "get_afiliado": case "get_personalinfo": return ok(user(b, auth, "idafiliado").get("profile"));
            case "update_afiliado": {
                Map<String, Object> a = user(b, auth, "idafiliado"), p = map(a.get("profile"));
                b.forEach((k, v) -> {
                    if (p.containsKey(k) && !k.startsWith("idafiliado") && !k.equals("foto"))
                        p.put(k, p.get(k) instanceof Long ? num(v, 0) : str(v));
                });
                String foto = save(b.get("imagen"), "foto-" + map(a.get("login")).get("idafiliado"));
                if (foto != null) p.put("foto", foto);
                return done("Perfil actualizado");
            }
            case "get_turnospersonal": return ok(shifts(user(b, auth, "rut"), date(b.get("fechainicio")), date(b.get("fechafin"))));
            case "get_quincena": return ok(rows(user(b, auth, "rut"), "quincena", "rut", "nombre"));
            case "get_vacaciones": return ok(rows(user(b, auth, "rut"), "vacaciones", "Rut", "Nombre"));
            case "get_licencias": return ok(rows(user(b, auth, "rut"), "licencias", "Rut", null));
            case "get_notascalidad": return ok(rows(user(b, auth, "rut"), "notascalidad", "rut", "nombre"));
            case "get_liquidaciones": {
                Map<String, Object> a = user(b, auth, "rut");
                List<Object> out = new ArrayList<>();
                for (Object mes : list(a.get("liquidaciones")))
                    out.add(Map.of("mes", mes, "document", Base64.getEncoder().encodeToString(
                            pdf("Liquidación de sueldo " + mes, fullName(a) + " - RUT " + a.get("rut")))));
                return ok(out);
            }
            case "get_certificados": case "get_certificado_rentaliquida": case "get_certificado_rentaimponible": case "get_reintegro":
                return ok(Map.of("url", "{url}files/" + name.substring(4) + "-" + user(b, auth, "rut").get("rut") + ".pdf"));
            case "send_licenciamedica":
                user(b, auth, "idafiliado");
                if (str(b.get("folio")).isBlank()) throw fail(UNKNOWN, "Ingresa el folio de la licencia");
                b.put("imagen", save(b.get("imagen"), "licencia"));
                return keep(name, b, "Licencia médica enviada correctamente");
            case "buzon_contacto":
                user(b, auth, "rut");
                if (str(b.get("mensaje")).isBlank()) throw fail(UNKNOWN, "Escribe tu mensaje");
                b.put("imagen", save(b.get("imagen"), "buzon"));
                return keep(name, b, "Mensaje enviado. Te contactaremos pronto");
            case "save_request_vacation": return vacation(user(b, auth, "idafiliado"), b);
            case "get_cat_convenios": session(b, auth); return ok(seed.get("agreement_categories"));
            case "get_convenios": session(b, auth); return ok(map(seed.get("agreements")).getOrDefault(str(b.get("id")), List.of()));
            case "get_cat_beneficios": session(b, auth); return ok(seed.get("benefit_categories"));
            case "get_emprendimiento_cat": session(b, auth); return ok(seed.get("notice_categories"));
            case "get_emprendimientos": session(b, auth); return ok(map(seed.get("notices")).getOrDefault(str(b.get("cat")), List.of()));
            default: return health(name, b, auth);
        }
    }

    /** The paths of the v4 modules (health, search, contacts, FAQ, account). */
    private Reply health(String name, Map<String, Object> b, String auth) {
        Map<String, Object> h = map(seed.get("health"));
        switch (name) {
            case "get_token": {
                Map<String, Object> a = str(b.get("dni")).isBlank() ? byEmail(str(b.get("email"))) : account(str(b.get("dni")));
                if (a != null && Boolean.TRUE.equals(a.get("blocked"))) throw fail(UNAUTHORIZED, "Tu usuario está bloqueado, recupera tu contraseña");
                if (a == null || !a.get("password").equals(str(b.get("password")))) throw fail(UNAUTHORIZED, "Usuario o contraseña incorrectos");
                byte[] key = new byte[24];
                random.nextBytes(key);
                return ok(Map.of("token", issue(a, Base64.getUrlEncoder().withoutPadding().encodeToString(key))));
            }
            case "get_afiliado_sesion": return ok(affiliate(session(b, auth)));
            case "bloquear_usuario":
                known(b).put("blocked", true);
                return done("Por seguridad bloqueamos tu usuario. Recupera tu contraseña para volver a ingresar");
            case "generar_codigo": case "generar_codigo_usuario": {
                Map<String, Object> a = known(b);
                String code = String.format("%06d", random.nextInt(1_000_000));
                a.put("code", code);
                a.remove("verified");
                b.put("code", code);
                return keep(name, b, "Enviamos un código de verificación a " + str(map(a.get("profile")).get("email")).replaceAll("(?<=^.).*(?=@)", "***"));
            }
            case "validar_codigo": case "validar_codigo_usuario": {
                Map<String, Object> a = known(b);
                if (!str(b.get("code")).equals(a.get("code"))) throw fail(UNKNOWN, "El código ingresado no es correcto");
                a.put("verified", true);
                return done("Código validado");
            }
            case "update_password": case "update_password_usuario": {
                Map<String, Object> a = known(b);
                boolean allowed = name.endsWith("usuario") ? str(b.get("code")).equals(a.get("code"))
                        : b.containsKey("token") || auth != null ? session(b, auth) == a : Boolean.TRUE.equals(a.get("verified"));
                if (!allowed) throw fail(UNKNOWN, "Valida el código enviado a tu correo");
                String mail = str(b.get("email"));
                if (!mail.isBlank() && !mail.equalsIgnoreCase(str(map(a.get("profile")).get("email")))) throw fail(UNKNOWN, "El correo no corresponde al usuario");
                if (str(b.get("password")).isBlank()) throw fail(UNKNOWN, "Ingresa tu nueva contraseña");
                a.put("password", str(b.get("password")));
                a.put("password_changed", 1L);
                a.keySet().removeAll(List.of("blocked", "code", "verified"));
                return done("Tu contraseña fue actualizada");
            }
            case "get_afiliado_info": {
                Map<String, Object> a = session(b, auth), p = map(a.get("profile"));
                return ok(Map.of("idaffiliate", a.get("rut"), "image", p.get("foto"), "state", 1, "cel", p.get("celular")));
            }
            case "update_afiliado_info": {
                Map<String, Object> a = session(b, auth), p = map(a.get("profile"));
                String foto = save(b.get("image"), "foto-" + map(a.get("login")).get("idafiliado"));
                if (foto != null) p.put("foto", foto);
                if (!str(b.get("cel")).isBlank()) p.put("celular", str(b.get("cel")));
                return done("Tus datos fueron actualizados");
            }
        }
        Map<String, Object> a = session(b, auth);
        switch (name) {
            case "get_functionalities": return ok(h.get("menu"));
            case "get_subfunctionalities":
                return ok(maps(h.get("menu")).stream().filter(f -> str(f.get("idparent")).equals(str(b.get("idfunctionality")))).toList());
            case "get_group_functionalities": return ok(h.get("groups"));
            case "get_servicios": return ok(h.get("services"));
            case "get_contactos": return ok(h.get("contacts"));
            case "get_preguntas": return ok(h.get("faqs"));
            case "get_beneficios_especiales": return ok(h.get("benefits"));
            case "get_tipos_proveedor": return ok(h.get("types"));
            case "get_ubicaciones":
                return ok(maps(h.get("locations")).stream().filter(l -> num(l.get("type"), 0) == num(b.get("type"), 0)
                        && in(str(b.get("idparent")), List.of(l.get("idparent")))).toList());
            case "get_proveedores": {
                List<Map<String, Object>> out = providers(a, query(b));
                out.removeIf(p -> !in(str(b.get("idlocation")), places(p.get("idlocation"))) || !in(str(b.get("idsuppliertype")), List.of(p.get("idsuppliertype")))
                        || !in(str(b.get("idservice")), list(p.get("services"))) || num(p.get("rating"), 0) < num(b.get("rate"), -1));
                double lat = num(b.get("lat")), lng = num(b.get("lng"));
                out.sort((x, y) -> Double.compare(Math.hypot(num(x.get("latitude")) - lat, num(x.get("longitude")) - lng),
                        Math.hypot(num(y.get("latitude")) - lat, num(y.get("longitude")) - lng)));
                return paged(out, b.get("sizep"), b.get("pag"));
            }
            case "get_proveedor":
                for (Map<String, Object> p : providers(a, "")) if (str(p.get("idsupplier")).equals(str(b.get("idsupplier")))) return ok(p);
                throw fail(UNKNOWN, "Proveedor no encontrado");
            case "get_especialidades": {
                String sup = str(b.get("idsupplier"));
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> sp : maps(h.get("specialties"))) {
                    long docs = maps(h.get("doctors")).stream().filter(d -> num(d.get("idspecialty"), 0) == num(sp.get("idspecialty"), 0)
                            && in(sup, list(d.get("clinics")))).count();
                    Map<String, Object> r = new LinkedHashMap<>(sp);
                    if (!in(sup, List.of())) r.put("idsupplier", num(sup, 0));
                    r.put("numdocs", docs);
                    if (docs > 0 || in(sup, List.of())) out.add(r);
                }
                return ok(out);
            }
            case "get_medicos": {
                List<Map<String, Object>> out = new ArrayList<>();
                long day = num(b.get("day"), -1);
                String from = hour(b.get("starthour")), to = hour(b.get("endhour")), q = query(b);
                for (Map<String, Object> d : maps(h.get("doctors"))) {
                    Map<String, Object> r = doctor(d, a);
                    boolean inHours = list(d.get("horario")).stream().map(BackendStub::list).anyMatch(t -> (day < 1 || num(t.get(0), -1) == day - 1)
                            && (from.isEmpty() || hour(t.get(2)).compareTo(from) > 0) && (to.isEmpty() || hour(t.get(1)).compareTo(to) < 0));
                    if (inHours && in(str(b.get("idspecialty")), List.of(d.get("idspecialty"))) && in(str(b.get("idsupplier")), list(d.get("clinics")))
                            && maps(r.get("clinic")).stream().anyMatch(c -> in(str(b.get("idlocation")), places(c.get("idlocation"))))
                            && fold(r.get("name") + " " + r.get("lastname") + " " + r.get("specialty")).contains(q)) out.add(r);
                }
                return paged(out, b.get("sizepag"), b.get("pag"));
            }
            case "get_medico":
                for (Map<String, Object> d : maps(h.get("doctors")))
                    if (str(d.get("iddoctor")).equals(str(b.get("iddoctor")))) return ok(doctor(d, a));
                throw fail(UNKNOWN, "Médico no encontrado");
            case "get_comentarios":
                return ok(comments.stream().filter(c -> (str(b.get("iddoctor")).isBlank() || str(b.get("iddoctor")).equals(c.get("iddoctor")))
                        && (str(b.get("idsupplier")).isBlank() || str(b.get("idsupplier")).equals(str(c.get("idsupplier"))))).toList());
            case "save_comentario": {
                if (str(b.get("commentary")).isBlank()) throw fail(UNKNOWN, "Escribe tu comentario");
                for (Map<String, Object> c : comments)
                    if (str(c.get("idcomment")).equals(str(b.get("idcomment"))) && a.get("rut").equals(c.get("idaffiliate"))) {
                        c.put("commentary", str(b.get("commentary")));
                        return done("Comentario actualizado");
                    }
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("idcomment", (long) ++serial);
                c.put("idowner", 1L);
                c.put("commentary", str(b.get("commentary")));
                c.put("name", str(b.get("name")).isBlank() ? fullName(a) : str(b.get("name")));
                c.put("type", num(b.get("type"), 1));
                c.put("iddoctor", str(b.get("iddoctor")));
                if (num(b.get("idsupplier"), -1) > 0) c.put("idsupplier", num(b.get("idsupplier"), -1));
                c.put("idaffiliate", a.get("rut"));
                comments.add(c);
                return done("Gracias por tu comentario");
            }
            case "save_like": {
                Set<Object> who = likes.computeIfAbsent(str(b.get("iddoctor")).isBlank() ? "s" + str(b.get("idsupplier")) : "d" + str(b.get("iddoctor")), k -> new HashSet<>());
                return done(who.remove(a.get("rut")) ? "Quitaste tu recomendación" : who.add(a.get("rut")) ? "Gracias por tu recomendación" : "");
            }
            case "buscar": case "buscar_proveedores": case "buscar_contactos": case "buscar_preguntas": case "buscar_coberturas": case "buscar_servicios": {
                String q = query(b);
                Map<String, Object> r = new LinkedHashMap<>();
                List<Map<String, Object>> found = providers(a, q);
                r.put("suppliers", found);
                r.put("contacts", matching(h.get("contacts"), q, "name", "text", "email"));
                r.put("faqs", matching(h.get("faqs"), q, "faqs", "answer"));
                List<Map<String, Object>> coverage = new ArrayList<>();
                for (Map<String, Object> p : providers(a, "")) coverage.addAll(matching(p.get("coverages"), q, "type", "supplier"));
                r.put("coverage", coverage);
                r.put("services", matching(h.get("services"), q, "service"));
                return ok(name.equals("buscar") ? r : r.get(Map.of("buscar_proveedores", "suppliers", "buscar_contactos", "contacts",
                        "buscar_preguntas", "faqs", "buscar_coberturas", "coverage", "buscar_servicios", "services").get(name)));
            }
            default: return null;
        }
    }

    /** The affiliate of the v4 session, plans in their English keys. */
    private static Map<String, Object> affiliate(Map<String, Object> a) {
        Map<String, Object> l = map(a.get("login")), r = new LinkedHashMap<>();
        List<Object> plans = new ArrayList<>();
        for (Map<String, Object> p : maps(l.get("planes"))) {
            Map<String, Object> plan = new LinkedHashMap<>();
            p.forEach((k, v) -> plan.put(PLAN_KEYS.getOrDefault(k, k), v));
            plans.add(plan);
        }
        r.put("idaffiliate", l.get("idafiliado"));
        r.put("relationship", l.get("parentesco"));
        r.put("lastname1", l.get("ape_paterno"));
        r.put("lastname2", l.get("ape_materno"));
        r.put("name", l.get("nombres"));
        r.put("doctype", l.get("tipo_doc"));
        r.put("docnumber", a.get("rut"));
        r.put("numplans", (long) plans.size());
        r.put("plans", plans);
        r.put("password_changed", a.getOrDefault("password_changed", 1L));
        r.put("certificatenumber", "C-" + l.get("idafiliado"));
        return r;
    }

    /** The providers whose name or address holds the query, with their coverages, comments and likes. */
    private List<Map<String, Object>> providers(Map<String, Object> a, String query) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : maps(map(seed.get("health")).get("providers"))) {
            if (!fold(p.get("supplier") + " " + p.get("address")).contains(query)) continue;
            Map<String, Object> r = new LinkedHashMap<>(p);
            String id = str(p.get("idsupplier"));
            r.putIfAbsent("logo", "{url}files/supplier-" + id + ".png");
            r.putIfAbsent("image", "{url}files/supplier-" + id + "-photo.png");
            List<Object> coverages = new ArrayList<>();
            for (Map<String, Object> c : maps(p.get("coverages"))) {
                Map<String, Object> cv = new LinkedHashMap<>(c);
                cv.put("idbusiness", "5");
                cv.put("idlocation", str(p.get("idlocation")));
                cv.put("idsupplier", id);
                cv.put("supplier", p.get("supplier"));
                coverages.add(cv);
            }
            r.put("coverages", coverages);
            r.put("countcomments", comments.stream().filter(c -> id.equals(str(c.get("idsupplier")))).count());
            Set<Object> who = likes.getOrDefault("s" + id, Set.of());
            r.put("ratings", num(p.get("ratings"), 0) + who.size());
            r.put("ratingaffiliate", who.contains(a.get("rut")) ? 1 : 0);
            out.add(r);
        }
        return out;
    }

    /** A doctor with the clinics and weekly hours (day 0 = Monday) of each clinic, comments and likes. */
    private Map<String, Object> doctor(Map<String, Object> d, Map<String, Object> a) {
        Map<String, Object> r = new LinkedHashMap<>(d), h = map(seed.get("health"));
        String id = str(d.get("iddoctor"));
        r.keySet().removeAll(List.of("clinics", "horario"));
        r.putIfAbsent("photo", "{url}files/doctor-" + id + ".png");
        for (Map<String, Object> s : maps(h.get("specialties")))
            if (num(s.get("idspecialty"), 0) == num(d.get("idspecialty"), -1)) r.put("specialty", s.get("specialty"));
        List<Object> clinics = new ArrayList<>(), schedules = new ArrayList<>();
        for (Object sid : list(d.get("clinics")))
            for (Map<String, Object> p : maps(h.get("providers"))) {
                if (!str(sid).equals(str(p.get("idsupplier")))) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("iddoctorsupplier", num(id, 0) * 100 + num(sid, 0));
                c.put("cmp", d.get("cmp"));
                for (String k : List.of("idsupplier", "supplier", "idlocation", "latitude", "longitude")) c.put(k, p.get(k));
                clinics.add(c);
                List<Object> hours = new ArrayList<>();
                for (Object t : list(d.get("horario")))
                    hours.add(Map.of("idschedule", num(c.get("iddoctorsupplier"), 0) * 10 + hours.size(), "cmp", d.get("cmp"), "idsupplier", sid,
                            "starthour", list(t).get(1), "endhour", list(t).get(2), "day", list(t).get(0)));
                schedules.add(Map.of("idsupplier", sid, "suppliers", p.get("supplier"), "doctorshedules", hours));
            }
        r.put("clinic", clinics);
        r.put("doctorshedules", schedules);
        List<Map<String, Object>> cs = comments.stream().filter(c -> id.equals(c.get("iddoctor"))).toList();
        r.put("comments", cs);
        r.put("countcomments", cs.size());
        Set<Object> who = likes.getOrDefault("d" + id, Set.of());
        r.put("ratings", num(d.get("ratings"), 0) + who.size());
        r.put("ratingaffiliate", who.contains(a.get("rut")) ? 1 : 0);
        return r;
    }

    /** The location and the ones holding it. */
    private List<Object> places(Object idlocation) {
        List<Object> out = new ArrayList<>();
        for (long id = num(idlocation, -1); id > 0 && !out.contains(id); ) {
            out.add(id);
            long at = id;
            id = maps(map(seed.get("health")).get("locations")).stream().filter(l -> num(l.get("idlocation"), 0) == at)
                    .map(l -> num(l.get("idparent"), -1)).findFirst().orElse(-1L);
        }
        return out;
    }

    /** A filter of comma separated ids ("-1" or empty = any) against the item's values. */
    private static boolean in(String filter, List<Object> values) {
        if (filter.isBlank() || filter.trim().equals("-1")) return true;
        for (String f : filter.split(","))
            for (Object v : values) if (str(v).equals(f.trim())) return true;
        return false;
    }

    private static List<Map<String, Object>> matching(Object items, String query, String... keys) {
        return maps(items).stream().filter(m -> {
            StringBuilder text = new StringBuilder();
            for (String k : keys) text.append(str(m.get(k))).append(' ');
            return fold(text.toString()).contains(query);
        }).toList();
    }

    private static String query(Map<String, Object> b) {
        String q = fold(str(b.get("query")).trim());
        return q.equals("-1") ? "" : q;
    }

    /** Lower case without accents, for searching. */
    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    private static String hour(Object o) {
        String h = str(o).trim();
        return h.equals("-1") || h.length() < 4 ? "" : (h.length() == 4 ? "0" + h : h).substring(0, 5);
    }

    /** A page of items (size and page both given), status 404 past the last page; all items otherwise. */
    private static Reply paged(List<Map<String, Object>> items, Object size, Object page) {
        long n = num(size, 0), p = num(page, 0);
        if (n <= 0 || p <= 0) return ok(items);
        if ((p - 1) * n >= items.size()) throw fail(UNKNOWN, p == 1 ? "No se encontraron resultados" : "No hay más resultados");
        return ok(items.subList((int) ((p - 1) * n), (int) Math.min(items.size(), p * n)));
    }

    private Map<String, Object> byEmail(String email) {
        for (Map<String, Object> a : maps(seed.get("accounts")))
            if (!email.isBlank() && email.trim().equalsIgnoreCase(str(map(a.get("profile")).get("email")))) return a;
        return null;
    }

    private Map<String, Object> known(Map<String, Object> b) {
        Map<String, Object> a = account(str(b.get("dni")));
        if (a == null) throw fail(UNKNOWN, "No encontramos un usuario con ese documento");
        return a;
    }

    private Reply login(Map<String, Object> b) {
        Map<String, Object> a = account(str(b.get("dni")));
        if (a == null || !a.get("password").equals(str(b.get("password")))) throw fail(UNAUTHORIZED, "RUT o contraseña incorrectos");
        Map<String, Object> r = new LinkedHashMap<>(map(a.get("login")));
        r.put("num_doc", a.get("rut"));
        r.put("num_planes", (long) list(r.getOrDefault("planes", List.of())).size());
        byte[] key = new byte[24];
        random.nextBytes(key);
        r.put("token", issue(a, Base64.getUrlEncoder().withoutPadding().encodeToString(key)));
        long exp = expiry();
        Base64.Encoder e = Base64.getUrlEncoder().withoutPadding();
        random.nextBytes(key);
        // The third part is random bytes, not the HMAC-SHA256 over header and payload that the
        // HS256 header names, so a JWT library checking signatures would reject it; the header,
        // and exp in seconds, follow the JWT format.
        r.put("jwt_token", issue(a, e.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(JSON.toJson(Map.of("sub", a.get("rut"), "exp", exp / 1000)).getBytes(StandardCharsets.UTF_8)) + "."
                + e.encodeToString(key)));
        return ok(List.of(r));
    }

    private long expiry() {
        return System.currentTimeMillis() + 60_000L * num(seed.get("tokenMinutes"), 720);
    }

    private String issue(Map<String, Object> account, String token) {
        tokens.put(token, new Object[]{account, expiry()});
        return token;
    }

    /** The account of the token in the body (or the Authorization header); an unknown or expired one is TOKEN_EXPIRED. */
    private Map<String, Object> session(Map<String, Object> b, String auth) {
        String t = b.containsKey("token") ? str(b.get("token")) : auth == null ? "" : auth.replaceFirst("^Bearer ", "");
        Object[] s = tokens.get(t);
        if (s != null && (long) s[1] > System.currentTimeMillis()) return map(s[0]);
        tokens.remove(t);
        throw fail(EXPIRED, "Tu sesión expiró, ingresa nuevamente");
    }

    /** The caller: by token when one is sent, else by the RUT under key. */
    private Map<String, Object> user(Map<String, Object> b, String auth, String key) {
        if (b.containsKey("token") || auth != null) return session(b, auth);
        Map<String, Object> a = account(str(b.get(key)));
        if (a == null) throw fail(EXPIRED, "Tu sesión expiró, ingresa nuevamente");
        return a;
    }

    private Map<String, Object> account(String rut) {
        String r = rut.replaceAll("[^0-9kK]", "").toUpperCase();
        for (Map<String, Object> a : maps(seed.get("accounts")))
            if (str(a.get("rut")).replace("-", "").equalsIgnoreCase(r) && !r.isEmpty()) return a;
        return null;
    }

    private static String fullName(Map<String, Object> a) {
        Map<String, Object> l = map(a.get("login"));
        return l.get("nombres") + " " + l.get("ape_paterno") + " " + l.get("ape_materno");
    }

    /** The account's rows of a list, each with its RUT and name. */
    private static List<Object> rows(Map<String, Object> a, String list, String rutKey, String nameKey) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : maps(a.get(list))) {
            Map<String, Object> r = new LinkedHashMap<>(m);
            r.put(rutKey, a.get("rut"));
            if (nameKey != null) r.put(nameKey, fullName(a));
            out.add(r);
        }
        return out;
    }

    /** One shift per day of the range, from the account's weekly plan (weekday 1 = Monday: [start, end, lunch hours]). */
    private static List<Object> shifts(Map<String, Object> a, LocalDate from, LocalDate to) {
        List<Object> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to) && out.size() < 370; d = d.plusDays(1)) {
            int dow = d.getDayOfWeek().getValue();
            List<Object> t = list(map(a.get("turnos")).get(String.valueOf(dow)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("CodTurno", d.getYear() * 10000L + d.getMonthValue() * 100 + d.getDayOfMonth());
            m.put("Rut", a.get("rut"));
            m.put("DiaSemana", dow);
            m.put("Fecha", d.toString());
            m.put("Colacion", t.isEmpty() ? 0 : t.get(2));
            m.put("IniTurno", d + " " + (t.isEmpty() ? "00:00" : t.get(0)) + ":00");
            m.put("FinTurno", d + " " + (t.isEmpty() ? "00:00" : t.get(1)) + ":00");
            m.put("TurnoDuo", 0);
            m.put("libre", t.isEmpty() ? 1 : 0);
            out.add(m);
        }
        if (out.isEmpty()) throw fail(UNKNOWN, "No hay turnos para las fechas seleccionadas");
        return out;
    }

    private Reply vacation(Map<String, Object> a, Map<String, Object> b) {
        long days = num(b.get("cant_dias"), 0);
        LocalDate ini = date(b.get("fecha_ini")), fin = date(b.get("fecha_fin"));
        List<Map<String, Object>> rows = maps(a.get("vacaciones"));
        if (days <= 0 || fin.isBefore(ini) || rows.isEmpty()) throw fail(UNKNOWN, "Revisa los días y las fechas de la solicitud");
        Map<String, Object> v = rows.get(0);
        double left = ((Number) v.get("Tot")).doubleValue();
        if (days > left) throw fail(UNKNOWN, "No tienes días suficientes: tu saldo es de " + left + " días");
        v.put("Tot", left - days);
        v.put("FechaVac", ini.toString());
        String id = "SV-" + ++serial;
        b.put("idsolicitudvacacion", id);
        received.computeIfAbsent("save_request_vacation", k -> new ArrayList<>()).add(b);
        return ok(Map.of("idsolicitudvacacion", id));
    }

    /** Keeps a posted file {filename, base64} under files/ and returns its URL (null when none was sent). */
    private String save(Object file, String prefix) {
        if (!(file instanceof Map) || str(map(file).get("base64")).isEmpty()) return null;
        String fileName = str(map(file).get("filename")), name = prefix + "-" + ++serial + fileName.replaceAll("^[^.]*|[^.\\w]", "");
        try {
            files.put(name, Base64.getMimeDecoder().decode(str(map(file).get("base64"))));
        } catch (IllegalArgumentException e) {
            throw fail(UNKNOWN, "El archivo adjunto no es válido");
        }
        return "{url}files/" + name;
    }

    private Reply keep(String service, Map<String, Object> b, String message) {
        received.computeIfAbsent(service, k -> new ArrayList<>()).add(b);
        return done(message);
    }

    private Reply page(List<?> items, Map<String, Object> b) {
        int size = (int) num(seed.get("pageSize"), 10), from = (int) Math.max(0, (num(b.get("page"), 1) - 1) * size);
        return ok(from >= items.size() ? List.of() : items.subList(from, Math.min(items.size(), from + size)));
    }

    private static Reply ok(Object data) {
        return new Reply(OK, "OK", data);
    }

    private static Reply done(String message) {
        return new Reply(OK, message, null);
    }

    private static Reply fail(int status, String message) {
        return new Reply(status, message, null);
    }

    private static LocalDate date(Object o) {
        try {
            return LocalDate.parse(str(o).trim());
        } catch (RuntimeException e) {
            throw fail(UNKNOWN, "Fecha no válida: " + str(o));
        }
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static double num(Object o) {
        try {
            return Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long num(Object o, long fallback) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return (long) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) {
        return (List<Map<String, Object>>) (List<?>) list(o);
    }

    /** Mutable copies of parsed JSON, whole numbers as Long. */
    private static Object norm(Object o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> m.put(String.valueOf(k), norm(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<?>) o) l.add(norm(v));
            return l;
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && Math.abs((Double) o) < 1e15) return ((Double) o).longValue();
        return o;
    }

    /** The title of a generated document file, e.g. "certificados-12345678-5.pdf". */
    private String[] document(String name) {
        String kind = name.replaceFirst("-[0-9kK]+-[0-9kK]\\.pdf$", ""), rut = name.substring(kind.length()).replaceAll("^-|\\.pdf$", "");
        Map<String, Object> a = account(rut);
        return new String[]{DOCS.getOrDefault(kind, name), a == null ? "" : fullName(a) + " - RUT " + a.get("rut")};
    }

    /** A one-page PDF showing the given lines. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 72 770 Td 22 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>stream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica/Encoding/WinAnsiEncoding>>"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", s.length()));
            s.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = s.length();
        s.append(xref).append("trailer<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A plain image in a colour taken from its name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f)));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
