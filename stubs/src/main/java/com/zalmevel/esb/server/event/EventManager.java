/**
 * Stand-in for the ESB event server: it checks the caller's appkey, credentials and sign against the
 * apps of the settings resource esb-event-server.yml and keeps that resource's events in memory.
 */
package com.zalmevel.esb.server.event;

import com.zalmevel.esb.server.bean.EsbResponse;
import com.zalmevel.esb.server.bean.event.EventDelRequest;
import com.zalmevel.esb.server.bean.event.EventGetRequest;
import com.zalmevel.esb.server.bean.event.EventsGetRequest;
import com.zalmevel.esb.server.bean.event.ExecuteRequest;
import com.zalmevel.esb.server.bean.event.ParamGetRequest;
import com.zalmevel.esb.server.bean.event.ParamsGetRequest;
import com.zalmevel.esb.util.EncoderHandler;
import com.zalmevel.esb.util.SignUtils;
import org.yaml.snakeyaml.Yaml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Every call answers an EsbResponse, a refused one too. Events live as long as the class: a delete
 * holds for the later calls of every instance.
 */
public class EventManager {

    private static final Map<String, Map<String, Object>> APPS = new LinkedHashMap<>();

    private static final Map<String, Map<String, Object>> EVENTS = Collections.synchronizedMap(new LinkedHashMap<>());

    static {
        try (InputStream in = EventManager.class.getClassLoader().getResourceAsStream("esb-event-server.yml")) {
            Map<String, Map<String, Map<String, Object>>> settings = new Yaml().load(in);
            APPS.putAll(settings.get("apps"));
            EVENTS.putAll(settings.get("events"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public EsbResponse execute(ExecuteRequest request) {
        return onEvent(request, () -> request.getEventkey(), event -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("event", base(request.getEventkey(), event));
            data.put("params", request.getParams());
            return EsbResponse.success(request.getFormat(), data);
        });
    }

    public EsbResponse getList(EventsGetRequest request) {
        EsbResponse refused = check(request);
        if (refused != null) {
            return refused;
        }
        List<Map<String, Object>> events = new ArrayList<>();
        synchronized (EVENTS) {
            EVENTS.forEach((key, event) -> events.add(base(key, event)));
        }
        return EsbResponse.success(request.getFormat(), events);
    }

    public EsbResponse getBaseDetail(EventGetRequest request) {
        return onEvent(request, () -> request.getEventkey(),
                event -> EsbResponse.success(request.getFormat(), base(request.getEventkey(), event)));
    }

    public EsbResponse getParams(ParamsGetRequest request) {
        return onEvent(request, () -> request.getEventkey(),
                event -> EsbResponse.success(request.getFormat(), params(event, request.getTransmitType())));
    }

    public EsbResponse getParamsDetail(ParamGetRequest request) {
        return onEvent(request, () -> request.getEventkey(),
                event -> params(event, request.getTransmitType()).stream()
                        .filter(param -> String.valueOf(param.get("paramkey")).equals(request.getParamkey()))
                        .findFirst()
                        .map(param -> EsbResponse.success(request.getFormat(), param))
                        .orElse(EsbResponse.fail(request.getFormat(), EsbResponse.NOT_FOUND, "param not found: " + request.getParamkey())));
    }

    /**
     * Adding events is not offered by this stand-in.
     */
    public EsbResponse add(Security request) {
        return unsupported(request, "add");
    }

    /**
     * Editing events is not offered by this stand-in.
     */
    public EsbResponse edit(Security request) {
        return unsupported(request, "edit");
    }

    public EsbResponse delete(EventDelRequest request) {
        return onEvent(request, () -> request.getEventkey(), event -> {
            EVENTS.remove(request.getEventkey());
            return EsbResponse.success(request.getFormat(), base(request.getEventkey(), event));
        });
    }

    private EsbResponse unsupported(Security request, String operation) {
        EsbResponse refused = check(request);
        return refused != null ? refused : EsbResponse.fail(request.getFormat(), EsbResponse.BAD_REQUEST, operation + " is not supported");
    }

    /**
     * Checks the request, then answers with the reply on its event (the key is read once the request passed).
     */
    private EsbResponse onEvent(Security request, Supplier<String> eventkeys, Function<Map<String, Object>, EsbResponse> reply) {
        EsbResponse refused = check(request);
        if (refused != null) {
            return refused;
        }
        String eventkey = eventkeys.get();
        Map<String, Object> event = EVENTS.get(eventkey);
        return event == null ? EsbResponse.fail(request.getFormat(), EsbResponse.NOT_FOUND, "event not found: " + eventkey) : reply.apply(event);
    }

    /**
     * Null when the app is known, the username and password match its own (plain, or md5/sha1 of
     * the value plus the timestamp) and a sent sign matches the sign with its secret key.
     */
    private EsbResponse check(Security request) {
        if (request == null) {
            return EsbResponse.fail(null, EsbResponse.BAD_REQUEST, "empty request");
        }
        Map<String, Object> app = APPS.get(request.getAppkey());
        if (app == null) {
            return EsbResponse.fail(request.getFormat(), EsbResponse.UNAUTHORIZED, "unknown appkey: " + request.getAppkey());
        }
        String timestamp = String.valueOf(request.getTimestamp());
        boolean known = false;
        for (String algorithm : new String[]{"", "MD5", "SHA1"}) {
            known |= matches(algorithm, app.get("username"), request.getUsername(), timestamp)
                    && matches(algorithm, app.get("password"), request.getPassword(), timestamp);
        }
        if (!known) {
            return EsbResponse.fail(request.getFormat(), EsbResponse.UNAUTHORIZED, "wrong username or password");
        }
        Object secretKey = app.get("secretKey");
        if (request.getSign() != null && (secretKey == null
                || !SignUtils.sign(request.wgetSignParams(), String.valueOf(secretKey)).equals(request.getSign()))) {
            return EsbResponse.fail(request.getFormat(), EsbResponse.UNAUTHORIZED, "wrong sign");
        }
        return null;
    }

    private static boolean matches(String algorithm, Object expected, String sent, String timestamp) {
        String value = algorithm.isEmpty() ? String.valueOf(expected) : EncoderHandler.encode(algorithm, expected + timestamp);
        return value.equals(sent);
    }

    /**
     * The event's base data: its key and settings without the params.
     */
    private static Map<String, Object> base(String eventkey, Map<String, Object> event) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("eventkey", eventkey);
        base.putAll(event);
        base.remove("params");
        return base;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> params(Map<String, Object> event, String transmitType) {
        Map<String, List<Map<String, Object>>> params = (Map<String, List<Map<String, Object>>>) event.getOrDefault("params", Collections.emptyMap());
        return params.getOrDefault(transmitType, Collections.emptyList());
    }
}
