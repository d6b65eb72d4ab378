package com.quadetix.scarystories2021.api;

import com.quadetix.scarystories2021.model.MoreApp;

import java.util.List;

import n.a0.d_2;

public interface AppsApi {
    @d_2("http://api.example/apps.txt")
    n.d_2<List<MoreApp>> listApps();
}
