/*
 * Finds the client for protocol local through ServiceLoader and initializes it with one
 * RequestConfig per call. The tests check the JSON answers: code 0 on success, 404 for a deleted
 * event, 401 with a message for a bad password or sign, and 400 for add. The app key and user name
 * are fixed; the encryption, password and sign key vary.
 */
package com.zalmevel.esb.local;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.spi.EsbService;
import com.zalmevel.esb.spi.RequestConfig;
import org.junit.jupiter.api.Test;

import java.util.ServiceLoader;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The "local" protocol client, found through ServiceLoader and answered by the event server
 * stand-in with the app and events of esb-event-server.yml.
 */
class LocalEsbServiceTest {

    /**
     * Builds a fresh config and loader on every call, so each test gets its own initialized
     * instance. Throws if no local provider is on the classpath.
     */
    private static EsbService service(String encryption, String password, String secretKey) {
        RequestConfig config = new RequestConfig();
        config.setAppKey("localApp");
        config.setUserName("esbuser");
        config.setPassword(password);
        config.setEncryption(encryption);
        // Signing is on exactly when a key is given, so null tests unsigned calls.
        config.setSign(secretKey != null);
        config.setSercetKey(secretKey);
        config.setFormat("json");
        for (EsbService service : ServiceLoader.load(EsbService.class)) {
            if ("local".equals(service.getProtocol())) {
                service.init(config);
                return service;
            }
        }
        throw new IllegalStateException("no local EsbService registered");
    }

    @Test
    void everyCallIsAnsweredWithMd5CredentialsAndSign() {
        EsbService esb = service("md5", "esbpass", "local-sign-key");

        // execute answers with the event found by its key and gives the params string back
        // unchanged.
        JSONObject executed = JSONObject.parseObject(esb.execute("orderCreate", "{\"orderNo\":\"A1\"}"));
        assertEquals(0, executed.getIntValue("code"));
        assertEquals("创建订单", executed.getJSONObject("data").getJSONObject("event").getString("name"));
        assertEquals("{\"orderNo\":\"A1\"}", executed.getJSONObject("data").getString("params"));

        assertEquals("orderCreate", JSONObject.parseObject(esb.getList()).getJSONArray("data").getJSONObject(0).getString("eventkey"));
        assertEquals("新建一张销售订单", JSONObject.parseObject(esb.getBaseDetail("orderCreate")).getJSONObject("data").getString("description"));
        assertEquals(2, JSONObject.parseObject(esb.getParams("orderCreate", "request")).getJSONArray("data").size());
        assertEquals("金额", JSONObject.parseObject(esb.getParamsDetail("orderCreate", "request", "amount")).getJSONObject("data").getString("name"));

        // The deletion stays in the event server, so orderCancel is gone for any later call in the
        // same run, as the 404 that follows shows.
        assertEquals(0, JSONObject.parseObject(esb.delete("orderCancel")).getIntValue("code"));
        assertEquals(404, JSONObject.parseObject(esb.getBaseDetail("orderCancel")).getIntValue("code"));
        // add and edit send no request at all
        assertEquals(400, JSONObject.parseObject(esb.add("orderNew", "{}")).getIntValue("code"));
    }

    @Test
    void sha1AndPlainCredentialsPassAndWrongOnesAreRefused() {
        // SHA1 and no encryption are both accepted with the right password.
        assertEquals(0, JSONObject.parseObject(service("SHA1", "esbpass", null).getBaseDetail("orderCreate")).getIntValue("code"));
        assertEquals(0, JSONObject.parseObject(service(null, "esbpass", null).getBaseDetail("orderCreate")).getIntValue("code"));

        JSONObject wrongPassword = JSONObject.parseObject(service("md5", "esbpass2", null).getList());
        assertEquals(401, wrongPassword.getIntValue("code"));
        assertEquals("wrong username or password", wrongPassword.getString("msg"));

        // The password is right but the sign key differs, so the refusal names the sign.
        JSONObject wrongSign = JSONObject.parseObject(service("md5", "esbpass", "other-key").getList());
        assertEquals(401, wrongSign.getIntValue("code"));
        assertEquals("wrong sign", wrongSign.getString("msg"));
    }
}
