/*
 * Backend base URL, read once at class load; the property overrides the default.
 */
package com.baselib.core.config;

/**
 * Where the backend is: the system property "api.base.url", by default the backend stand-in on
 * this machine.
 */
public class ApiConfig {
    public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:18613");
}
