package com.quadetix.scarystories2021.api;

import g.b.d.f_2;
import g.b.d.g_2;

import j.g0.a;
import j.u;
import j.x;

import java.util.concurrent.TimeUnit;

public class ApiFactory {

    public static AppsApi createService() {
        a logging = new a();
        logging.a(a.a_2.BODY);

        x.a client = new x.a();
        client.a(logging);
        // Passes each request on after rebuilding it unchanged
        client.a((u) chain -> chain.a(chain.d().g().a()));
        client.a(30L, TimeUnit.SECONDS);
        client.c(30L, TimeUnit.SECONDS);
        client.b(30L, TimeUnit.SECONDS);
        x httpClient = client.a();


        g_2 gsonBuilder = new g_2();
        gsonBuilder.b();
        f_2 gson = gsonBuilder.a();

        n.u.b builder = new n.u.b();
        builder.a("http://api.example/");
        builder.a(httpClient);
        builder.a(n.z.a.a.a(gson));


        n.u retrofit = builder.a();

        return retrofit.a(AppsApi.class);
    }
}
