package cn.selvorix.project;

import backend.BackendServer;

import java.nio.file.Paths;

/**
 * The app as the tests start it: the backend stand-in runs in-process on a free port, and the app's
 * setting points it there before the app starts.
 */
public class TestApp extends App {
    public static BackendServer backend;

    @Override
    public void onCreate() {
        if (backend == null) {
            backend = BackendServer.start(0, Paths.get("stubs/server/data.json"));
        }
        System.setProperty(BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port() + "/api/");
        super.onCreate();
    }
}
