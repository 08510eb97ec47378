/*
 * Holds the esb.callback.config settings as a Spring configuration bean. Each value is injected
 * through a @Value placeholder on its field, and setters are exposed for @ConfigurationProperties
 * binding under the same prefix. All five values stay raw strings, so callers must parse
 * maxConsumer, idempotentVerification and cycleTimeOut into numbers or flags themselves.
 */
package com.zalmevel.esb.api.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "esb.callback.config")
public class EsbCallBackConfigProperties {
    /**
     * None of these placeholders has a default. Each key must therefore be present in
     * configuration, or Spring cannot resolve the placeholder and the bean is not created.
     */
    @Value("${esb.callback.config.method}")
    private String method;

    @Value("${esb.callback.config.queue}")
    private String queue;

    @Value("${esb.callback.config.maxConsumer}")
    private String maxConsumer;

    @Value("${esb.callback.config.idempotentVerification}")
    private String idempotentVerification;

    @Value("${esb.callback.config.cycleTimeOut}")
    private String cycleTimeOut;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getQueue() {
        return queue;
    }

    public void setQueue(String queue) {
        this.queue = queue;
    }

    public String getMaxConsumer() {
        return maxConsumer;
    }

    public void setMaxConsumer(String maxConsumer) {
        this.maxConsumer = maxConsumer;
    }

    public String getIdempotentVerification() {
        return idempotentVerification;
    }

    public void setIdempotentVerification(String idempotentVerification) {
        this.idempotentVerification = idempotentVerification;
    }

    public String getCycleTimeOut() {
        return cycleTimeOut;
    }

    public void setCycleTimeOut(String cycleTimeOut) {
        this.cycleTimeOut = cycleTimeOut;
    }
}
