package com.seltalio.plugin.data;

interface Download {
    void putUser(String data);
    String getUser();
}
