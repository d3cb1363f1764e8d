package com.lanverio.apibase;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the three fleet servers (ServerId 1, 2, 3). Each server's base URL is a
 * setting: the System property lanverio.server1, lanverio.server2 or lanverio.server3, else the
 * host the app named. The report pages and the Volley calls build their URLs from baseUrl too.
 */
public class ApiClient {

    public static String baseUrl(int serverId) {
        if (serverId == 2) {
            return System.getProperty("lanverio.server2", "http://s2.fleet-host.example/");
        } else if (serverId == 3) {
            return System.getProperty("lanverio.server3", "http://s1.other-fleet.example/");
        }
        return System.getProperty("lanverio.server1", "http://main.fleet-host.example/");
    }

    private static Retrofit client(int serverId) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(serverId))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getClient() {
        return client(1);
    }

    public static Retrofit getClientServerTwo() {
        return client(2);
    }

    public static Retrofit getClientServerThree() {
        return client(3);
    }
}
